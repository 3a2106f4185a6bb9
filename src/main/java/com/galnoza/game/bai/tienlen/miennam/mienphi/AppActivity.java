/*
 * Forwards each lifecycle step and each activity result of the game's activity to
 * ActivityManager's static hooks. Every hook runs after the matching superclass step, so
 * ActivityManager sees an activity that has already been created, started or resumed. Destroy is
 * the one exception, shown below.
 */
package com.galnoza.game.bai.tienlen.miennam.mienphi;

import android.content.Intent;
import android.os.Bundle;

import com.galnoza.NativeInterface.ActivityManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.onCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityManager.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ActivityManager.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityManager.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityManager.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityManager.onStop(this);
    }

    @Override
    protected void onDestroy() {
        // ActivityManager.onDestroy runs before super.onDestroy, while the activity has not yet
        // been torn down, so the hook can still work with its views.
        ActivityManager.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The superclass sees the result first; ActivityManager then receives the request code,
        // such as the leaderboards screen's, with the result and data.
        ActivityManager.doOnActivityResult(requestCode, resultCode, data);
    }
}
