package com.ZENBETIA.PROJECTPLAYTIME;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Answered video call, opened by accept on video_call2. It shows the caller until end call opens
 * activitylasts.
 */
public class video_call3 extends AppCompatActivity{
    ImageButton endButton;

    @Override
    public void onCreate(Bundle android) {
        super.onCreate(android);
        setContentView(R.layout.activity_call3);

        endButton = (ImageButton) findViewById(R.id.call3_end);
        endButton.setOnClickListener(new View.OnClickListener(){ @Override public void onClick(View v) {
            Intent OpenIntent4 = new Intent(video_call3.this, activitylasts.class);
            startActivity(OpenIntent4);
        } });
    }
}
