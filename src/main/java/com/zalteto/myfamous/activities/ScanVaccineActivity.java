/*
 * Shows a status screen whose message, colours and images depend on the integer "type" extra, and
 * starts a document scan from its button. Type 2 sets the "Please Be Careful" message with the
 * olive text colour, type 3 sets "Wishing You Good Health" in green and shows the extra image, and
 * any other value, including the default 1, keeps the layout's text and hides that image. Scanning
 * wraps one BlinkIdCombinedRecognizer in a RecognizerBundle, launches the scan screen through
 * ActivityRunner with a request code, and in onActivityResult loads the returned results back into
 * that same recognizer before reading them.
 */
package com.zalteto.myfamous.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdCombinedRecognizer;
import com.microblink.uisettings.ActivityRunner;
import com.microblink.uisettings.BlinkIdUISettings;
import com.zalteto.myfamous.R;

public class ScanVaccineActivity extends AppCompatActivity {

    /**
     * onActivityResult only handles results that carry this code.
     */
    private static final int MY_REQUEST_CODE = 1222;
    private BlinkIdCombinedRecognizer mRecognizer;
    private RecognizerBundle mRecognizerBundle;
    private Button mButtonScan;
    private RelativeLayout mRelativeLayout;
    private TextView mTextViewMsg;
    private ImageView mImageViewQr, mImvBack, mImageView4NewTest, mImageViewColor;
    Button scanBtn;
    /**
     * Used when the intent has no "type" extra.
     */
    int type=1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_vaccine);
        scanBtn = findViewById(R.id.buttonScan);

        // The bundle must wrap this exact recognizer, because onActivityResult reads the result
        // from mRecognizer after loading the intent into the bundle.
        mRecognizer = new BlinkIdCombinedRecognizer();
        mRecognizerBundle = new RecognizerBundle(mRecognizer);

        mTextViewMsg=findViewById(R.id.textViewMsg);
        mImageViewQr=findViewById(R.id.imageViewQr);
        mImageView4NewTest=findViewById(R.id.imageView4NewTest);
        mImageViewColor=findViewById(R.id.imageViewColor);


        type=getIntent().getIntExtra("type",type);

        // Only 2 and 3 restyle the screen; type 1 or an unknown value only hides the extra image.
        if(type==2)
        {
            mTextViewMsg.setText("Please Be Careful");
            mImageViewColor.setImageResource(R.drawable.sh_y);
            mTextViewMsg.setTextColor(Color.parseColor("#808000"));
            mImageViewQr.setImageResource(R.drawable.qry);
            mImageView4NewTest.setVisibility(View.INVISIBLE);
        }
        else if(type==3)
        {
            mTextViewMsg.setText("Wishing You Good Health");
            mImageViewColor.setImageResource(R.drawable.sh_g);
            mTextViewMsg.setTextColor(Color.GREEN);
            mImageViewQr.setImageResource(R.drawable.qrg);

            mImageView4NewTest.setVisibility(View.VISIBLE);
        }
        else {
            mImageView4NewTest.setVisibility(View.INVISIBLE);
        }


        findViewById(R.id.imv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        scanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScanning();
            }
        });
    }

    /**
     * The UI settings are built from the shared bundle on each tap, so every scan fills the same
     * recognizer.
     */
    public void startScanning() {
        BlinkIdUISettings settings = new BlinkIdUISettings(mRecognizerBundle);

        ActivityRunner.startActivityForResult(this , MY_REQUEST_CODE, settings);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled scan, another request code or a missing intent is ignored without any
        // message.
        if (requestCode == MY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // load the data into all recognizers
            mRecognizerBundle.loadFromIntent(data);

            // now every recognizer object that was part of RecognizerBundle has
            // been updated with results obtained during scanning session

            // you can get the result by invoking getResult on recognizer
            BlinkIdCombinedRecognizer.Result result = mRecognizer.getResult();


            // Only a Valid state logs the names and shows a toast with the first name; any other
            // state ends silently.
            if (result.getResultState() == Recognizer.Result.State.Valid) {
                Log.d("tag", "onActivityResult: ");
                Log.d("tag", "onActivityResult: "+result.getFullName());
                Log.d("tag", "onActivityResult: "+result.toString());
                Log.d("tag", "onActivityResult: "+result.getFirstName());
                Toast.makeText(this, "Thanks "+result.getFirstName()+"\nSuccessfully uploaded", Toast.LENGTH_LONG).show();
            }
        }
    }
}
