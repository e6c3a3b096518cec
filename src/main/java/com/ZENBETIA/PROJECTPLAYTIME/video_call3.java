package com.ZENBETIA.PROJECTPLAYTIME;

/**
 * Answered video call, opened by accept on video_call2. It is the same screen as video_call6: it
 * shows the caller until end call opens activitylasts.
 */
public class video_call3 extends video_call6 {
}
