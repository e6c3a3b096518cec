package com.ZENBETIA.PROJECTPLAYTIME;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class splashing extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);
        // Waits 1800 ms off the main thread, then opens activity0. The finally block opens it even
        // if the sleep is interrupted, unless the user left and the pause finished the splash.
        new Thread() {
            public void run () {
                try {
                    sleep(1800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (!isFinishing()) startActivity(new Intent(splashing.this, activity0.class));
                }
            }
        }.start();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause removes the splash once activity0 covers it, so back never returns
        // here.
        finish();
    }
}
