/*
 * Receives the daily alarm broadcast, derives an element number in the range 1 to 118 from
 * ElementIndexPicker and starts ElementOfDayTask with this receiver. Any exception is swallowed.
 */
package com.priririo.chemistry.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.chemistry.listeners.ElementOfDayTask;

import chrono.field.ElementIndexPicker;

import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    public JSONObject data;
    public Context context;
    public String jsonFileName;
    public int mId = 5;

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;

        try {
            ElementIndexPicker elementIndexPicker = new ElementIndexPicker();
            mId = elementIndexPicker.source.current().get(elementIndexPicker.field);

            // wrap into the range of the 118 known elements
            if (mId > 118) {
                // For example, 200 becomes 199 % 118 + 1, which is 82.
                mId = (mId - 1) % 118 + 1;
            }
            new ElementOfDayTask(MyReceiver.this).execute();

        } catch (Exception ei) {
            ei.toString();
        }
    }
}
