/*
 * Turns accelerometer and magnetic field readings into a compass heading for one callback. star()
 * registers both sensors. onSensorChanged keeps the latest reading of each and, once both exist,
 * derives the azimuth on every event, folds it into 0 to 360 degrees and compares it with the last
 * report. stop() unregisters both, and a null callback only drops reports.
 */
package com.oblarel.NewCloudApp.jiuwei70114.interfaces;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Compass heading for the "my location" arrow on the map. Between star() and stop() it reports
 * the device heading in degrees (0 = north, clockwise) whenever it changes by more than one
 * degree.
 */
public class MyOrientationListener implements SensorEventListener {

    private final Context context;
    private SensorManager sensorManager;
    /**
     * Own copies of the latest three-axis readings, so one sensor's reading stays usable while
     * waiting for the other's next event.
     */
    private final float[] accelerometer = new float[3];
    private final float[] magnetic = new float[3];
    /**
     * Set once per sensor and never reset, not even by stop(); until both are true no heading is
     * computed.
     */
    private boolean hasAccelerometer;
    private boolean hasMagnetic;
    /**
     * Last reported heading, starting at 0, so a first heading of 0.5 degrees is not reported
     * until it moves past 1.
     */
    private float lastX;
    private OnOrientationListener mOnOrientationListener;

    public MyOrientationListener(Context context) {
        this.context = context;
    }

    /**
     * Registers for the accelerometer and the magnetic field sensor. Devices without them simply
     * never report.
     */
    public void star() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) return;
        Sensor acc = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (acc != null) {
            sensorManager.registerListener(this, acc, SensorManager.SENSOR_DELAY_UI);
        }
        if (mag != null) {
            sensorManager.registerListener(this, mag, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, accelerometer, 0, 3);
            hasAccelerometer = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magnetic, 0, 3);
            hasMagnetic = true;
        } else {
            return;
        }
        if (!hasAccelerometer || !hasMagnetic) return;
        float[] rotation = new float[9];
        // getRotationMatrix returns false on unusable readings, such as in free fall, and the
        // event is then dropped.
        if (!SensorManager.getRotationMatrix(rotation, null, accelerometer, magnetic)) return;
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        float x = (float) Math.toDegrees(orientation[0]);
        // orientation[0] is the azimuth in radians from -pi to pi, so -90 degrees here becomes
        // 270, which is west.
        if (x < 0) x += 360;
        // The difference ignores wrap-around: going from 359.5 to 0.2 gives 359.3, which also
        // counts as a change.
        if (Math.abs(x - lastX) > 1.0f) {
            lastX = x;
            if (mOnOrientationListener != null) {
                mOnOrientationListener.onOrientationChanged(x);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setmOnOrientationListener(OnOrientationListener listener) {
        this.mOnOrientationListener = listener;
    }

    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }
}
