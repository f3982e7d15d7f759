# Unpacks the AARs that Maven copied to target/aar, then makes R (target/r) and the resource APK with aapt.
set -e
cd target
mkdir -p classes r
for a in aar/*.aar; do
  d=${a%.aar}; mkdir -p $d; (cd $d && jar xf ../../$a)
  (cd classes && jar xf ../$d/classes.jar)
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt p -f -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -I /usr/share/android-framework-res/framework-res.apk \
  --auto-add-overlay --extra-packages ${P#:} -m -J r -F res.apk
