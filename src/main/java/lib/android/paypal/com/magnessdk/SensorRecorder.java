/*
 * Records one motion sensor for a fixed time and reports what it read. After init sets up the JSON
 * buffers and calls launch, run starts capture only when a handler was given: execute registers
 * this object as listener on that handler and schedules a stop on a one-shot executor thread. Each
 * sensor callback appends an x/y/z/timestamp sample. When the delay expires, the listener is
 * removed and the samples are attached to the sensor description. The result is then sent if
 * shouldSend was set, and written to the event log under a key chosen by sensor type.
 */
package lib.android.paypal.com.magnessdk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lib.android.paypal.com.magnessdk.events.EventLogger;
import lib.android.paypal.com.magnessdk.log.Logger;
import lib.android.paypal.com.magnessdk.network.SensorBase;
import lib.android.paypal.com.magnessdk.network.SRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SensorRecorder extends SensorBase implements SensorEventListener {
    private Context context;
    private int delaySeconds;
    private Handler msdkHandler;
    private SensorManager sensorManager;
    private int sensorType;
    private Sensor sgyroscope;
    private MagnesSettings settings;
    private boolean shouldSend;
    private String sid;
    /**
     * tempSamples holds one array per reading, and tempSlog describes the sensor and later
     * receives those samples under "p". tempSensor is the outer array, which holds that
     * description once the stop task has run.
     */
    private JSONArray tempSamples;
    private JSONArray tempSensor;
    private JSONObject tempSlog;

    SensorRecorder(Context context, String sid, MagnesSettings settings, Handler handler, int sensorType, int delaySeconds) {
        this.sid = sid;
        this.msdkHandler = handler;
        this.settings = settings;
        // The sensor manager comes from the settings' context, while the context argument is kept
        // only for event logging; "sensor" is the system service name for SensorManager.
        this.sensorManager = (SensorManager) settings.getContext().getSystemService("sensor");
        this.sensorType = sensorType;
        // getDefaultSensor returns null when the device lacks this sensor type, and then
        // registration and the scheduled stop are both skipped, so nothing is sent or logged.
        this.sgyroscope = this.sensorManager.getDefaultSensor(this.sensorType);
        this.delaySeconds = delaySeconds;
        this.context = context;
    }

    private void beginCapture(SensorManager sensorManager) {
        registerSensor(sensorManager);
    }

    private void deploySensorLog() {
        try {
            this.tempSlog.put("p", this.tempSamples);
            this.tempSensor.put(this.tempSlog);
        } catch (JSONException e) {
            Logger.log(getClass(), 3, e);
        }
    }

    private void registerSensor(SensorManager sensorManager) {
        try {
            if (this.sgyroscope != null) {
                // Rate 3 is SensorManager.SENSOR_DELAY_NORMAL, and passing the handler makes
                // onSensorChanged run on that handler's thread.
                sensorManager.registerListener(this, this.sgyroscope, 3, this.msdkHandler);
                this.tempSlog.put("n", this.sgyroscope.getName());
                this.tempSlog.put("v", this.sgyroscope.getVendor());
                this.tempSlog.put("pwr", String.valueOf(this.sgyroscope.getPower()));
                this.tempSlog.put("ver", this.sgyroscope.getVersion());
                // Types 1 and 4 are the Android accelerometer and gyroscope constants; any other
                // type gets no "t" tag and no event-log entry.
                if (this.sensorType == 1) {
                    this.tempSlog.put("t", "ac");
                }
                if (this.sensorType == 4) {
                    this.tempSlog.put("t", "gy");
                }
            }
        } catch (JSONException e) {
            Logger.log(getClass(), 3, e);
        }
    }

    private void stopAfterDelay(final SensorManager sensorManager, int seconds) {
        if (this.sgyroscope != null) {
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            executor.schedule(new Runnable() {
                public void run() {
                    SensorRecorder.this.unregisterSensor(sensorManager);
                    // The samples must be attached before the send and the log write, since both
                    // read the finished description.
                    SensorRecorder.this.deploySensorLog();
                    if (SensorRecorder.this.shouldSend) {
                        new SRequest(SensorRecorder.this.sid, SensorRecorder.this.tempSensor, SensorRecorder.this.settings, SensorRecorder.this.msdkHandler).send();
                    }
                    if (SensorRecorder.this.sensorType == 1) {
                        EventLogger.write(SensorRecorder.this.context, "RisManagerSAC", SensorRecorder.this.tempSlog.toString());
                    }
                    if (SensorRecorder.this.sensorType == 4) {
                        EventLogger.write(SensorRecorder.this.context, "RisManagerSGY", SensorRecorder.this.tempSlog.toString());
                    }
                }
            }, (long) seconds, TimeUnit.SECONDS);
            // By default, shutdown does not cancel a task that is already scheduled; it only lets
            // the thread end once the stop task has run.
            executor.shutdown();
        }
    }

    private void unregisterSensor(SensorManager sensorManager) {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void execute() {
        // Registration comes first, so samples arrive during the whole delay; with a delay of 5,
        // the listener stays registered for about five seconds.
        beginCapture(this.sensorManager);
        stopAfterDelay(this.sensorManager, this.delaySeconds);
    }

    @Override
    public void init(boolean shouldSend) {
        this.shouldSend = shouldSend;
        // The buffers are created here rather than in the constructor, so init must run before run
        // or execute, or registerSensor and onSensorChanged would hit null fields.
        this.tempSlog = new JSONObject();
        this.tempSamples = new JSONArray();
        this.tempSensor = new JSONArray();
        launch();
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onSensorChanged(SensorEvent sensorEvent) {
        JSONArray sample = new JSONArray();
        // Each sample is [x, y, z, wall-clock millis], with the axis values stored as strings;
        // only the first three values are read.
        sample.put(String.valueOf((double) sensorEvent.values[0]));
        sample.put(String.valueOf((double) sensorEvent.values[1]));
        sample.put(String.valueOf((double) sensorEvent.values[2]));
        sample.put(System.currentTimeMillis());
        this.tempSamples.put(sample);
    }

    public void run() {
        if (this.msdkHandler != null) {
            execute();
        }
    }
}
