/*
 * Shows the answered-call screen from the activity_call6 layout, and pressing its call6_end button
 * starts activitylasts. video_call3 inherits both the layout and the button.
 */
package com.ZENBETIA.PROJECTPLAYTIME;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Answered video call, opened by accept on video_call1. It shows the caller until end call opens
 * activitylasts.
 */
public class video_call6 extends AppCompatActivity{
    /**
     * Set once in onCreate; before that it is null.
     */
    ImageButton endButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call6);

        endButton = findViewById(R.id.call6_end);
        endButton.setOnClickListener(new View.OnClickListener(){ @Override public void onClick(View v) {
            // Starts activitylasts without finishing this screen.
            startActivity(new Intent(video_call6.this, activitylasts.class));
        } });
    }
}
