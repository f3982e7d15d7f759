/*
 * Computes the straight-line distance and the bearing from the first point to the second, from two
 * coordinate pairs typed by the user, and shows the bearing as whole degrees, minutes and seconds.
 * onCreate binds the inputs and outputs, and the click listener reads, parses, computes and writes
 * the results.
 */
package com.ixvara.tarek.distangil;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class MainActivity extends AppCompatActivity {

    EditText E1,N1,E2,N2;
    TextView DST,ANGD,ANGM,ANGS;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The sound plays on every press, even when the input is then ignored.
        final MediaPlayer click = MediaPlayer.create(this, R.raw.buttonclick);
        E1= (EditText) findViewById(R.id.eno1);
        N1= (EditText) findViewById(R.id.nno1);
        E2= (EditText) findViewById(R.id.eno2);
        N2= (EditText) findViewById(R.id.nno2);
        DST= (TextView) findViewById(R.id.dist);
        ANGD= (TextView) findViewById(R.id.angld);
        ANGM= (TextView) findViewById(R.id.anglm);
        ANGS= (TextView) findViewById(R.id.angls);
        Button clc= (Button) findViewById(R.id.calc);

        clc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                click.start();

                // If any field is empty or not a number, the outputs keep their previous values.
                if (TextUtils.isEmpty(E1.getText().toString()) || TextUtils.isEmpty(N1.getText().toString()) || TextUtils.isEmpty(E2.getText().toString()) || TextUtils.isEmpty(N2.getText().toString())) {


                } else try {
                    double E01 = Double.parseDouble(E1.getText().toString());
                    double N01 = Double.parseDouble(N1.getText().toString());
                    double E02 = Double.parseDouble(E2.getText().toString());
                    double N02 = Double.parseDouble(N2.getText().toString());
                    double x = Math.pow(E01 - E02, 2);
                    double y = Math.pow(N01 - N02, 2);
                    double z = Math.sqrt(x + y);
                    // distance truncated to three decimals
                    int i = (int)(z*1000);
                    // For example, z = 5.12345 gives i = 5123 and dist = 5.123.
                    double dist = i/1000.0;
                    // bearing from north, clockwise, in degrees 0..360
                    double resultangl=Math.toDegrees(Math.atan2(E02-E01,N02-N01));
                    if(resultangl<0){
                        // Points west of the first one give negative angles, so -90 becomes 270.
                        resultangl=resultangl+360;
                    }
                    // Each part is truncated, not rounded. For example, 123.7625 gives 123
                    // degrees, then 0.7625 × 60 = 45.75 gives 45 minutes, then 0.75 × 60 = 45
                    // seconds.
                    int AAD=(int)resultangl;
                    int AAM=(int) ((resultangl-AAD)*60);
                    double AAS =(((resultangl-AAD)*60)-(int)((resultangl-AAD)*60))*60;
                    int seconds=(int)AAS;

                    // Empty strings around each value force string conversion, so numbers are not
                    // treated as resource ids.
                    DST.setText("" + dist+"");
                    ANGD.setText("" + AAD+"");
                    ANGM.setText(""+AAM+ "");
                    ANGS.setText(""+seconds+ "");
                } catch (NumberFormatException e) {
                }
            }
        });
    }


}
