/*
 * Gathers touch gestures for the current page and sends them in batches. One shared instance
 * receives MotionEvents through onTouch once attach has supplied the session. Down, up and move
 * events become samples, and the samples up to an up form one group with start and end times. A
 * round ends when a group closes while five are stored, at 400 samples, or 5 s after the round's
 * first down, and its groups are sent once. A page change sends whatever the old page left unsent
 * and starts a new round; onTouch and the flush timer share the instance's monitor.
 */
package lib.android.paypal.com.magnessdk;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;

import java.util.Timer;
import java.util.TimerTask;

import lib.android.paypal.com.magnessdk.log.Logger;
import lib.android.paypal.com.magnessdk.network.ConfigSource;
import lib.android.paypal.com.magnessdk.network.SessionInfo;
import lib.android.paypal.com.magnessdk.network.TdRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TouchCollector extends Collector {
    /**
     * Time from the first down of a round until the timer closes the open group and sends the
     * round.
     */
    private static final long FLUSH_DELAY_MS = 5000L;
    private static TouchCollector instance;
    private Context context;
    private Timer timer = new Timer();
    private JSONObject currentEvent = new JSONObject();
    private JSONArray samples = new JSONArray();
    private JSONArray events = new JSONArray();
    private SessionInfo sessionInfo;
    private MagnesSettings settings;
    private Handler handler;
    /**
     * -1000 is the sentinel for "no time", both here and in TouchSample's downTime and upTime.
     */
    private long lastDownTime = -1000L;
    /**
     * sent keeps a round from sending more than once. collecting turns false when a round ends,
     * and only a page change turns it back on.
     */
    private boolean sent = false;
    private int downCount = 0;
    private boolean collecting = true;
    private int sampleCount = 0;
    /**
     * Starts empty, so the first non-empty page always counts as a page change.
     */
    private String currentPage = "";

    /**
     * Rounds to seven decimals in double arithmetic: 0.123456789f times 1E07 is about 1234567.91,
     * which rounds to 1234568 and gives "0.1234568".
     */
    private String formatFloat(float value) {
        return String.valueOf(Math.round(value * 1E07) / 1E07);
    }

    /**
     * A shallow copy: the new array holds the same JSONObject references, and getJSONObject throws
     * if an entry is not an object.
     */
    private JSONArray copy(JSONArray source) throws JSONException {
        JSONArray copy = new JSONArray();
        for (int i = 0; i < source.length(); i++) {
            copy.put(source.getJSONObject(i));
        }
        return copy;
    }

    /**
     * Caps a round at 400 samples. If the 400th sample has no up time, it gets one now, so its
     * group closes with an end time. For example, with sampleCount at 399 a move sample gets "et"
     * and is stored, the count becomes 400, closeGroup runs, and the round stops.
     */
    private void addSample(TouchSample touchSample) {
        try {
            if (touchSample.downTime != -1000) {
                this.currentEvent.put("st", String.valueOf(touchSample.downTime));
            }
            if (touchSample.upTime != -1000) {
                this.currentEvent.put("et", String.valueOf(touchSample.upTime));
            } else if (this.sampleCount >= 399) {
                touchSample.upTime = System.currentTimeMillis();
                this.currentEvent.put("et", String.valueOf(touchSample.upTime));
            }
            this.samples.put(toJson(touchSample));
            this.sampleCount++;
            // Any sample with an up time, real or forced, ends its group.
            if (touchSample.upTime != -1000) {
                closeGroup();
            }
            if (this.sampleCount >= 400) {
                stopAndSend();
            }
        } catch (JSONException e) {
            Logger.log(getClass(), 3, e);
        }
    }

    private JSONObject toJson(TouchSample touchSample) {
        try {
            if (touchSample != null) {
                JSONObject sampleJson = new JSONObject();
                // Zero pressure and size are left out rather than sent as zero, and raw screen
                // coordinates are rounded to whole pixels.
                if (touchSample.pressure != 0.0f) {
                    sampleJson.put("f", formatFloat(touchSample.pressure));
                }
                if (touchSample.size != 0.0f) {
                    sampleJson.put("r", formatFloat(touchSample.size));
                }
                sampleJson.put("x", String.valueOf(Math.round(touchSample.rawX)));
                sampleJson.put("y", String.valueOf(Math.round(touchSample.rawY)));
                // tc appears only for multi-touch events.
                if (touchSample.pointerCount > 1) {
                    sampleJson.put("tc", String.valueOf(touchSample.pointerCount));
                }
                return sampleJson;
            }
        } catch (JSONException e) {
            Logger.log(getClass(), 3, e);
        }
        return null;
    }

    /**
     * The synchronized method and the inner block both lock the class, so the single instance is
     * created only once.
     */
    static synchronized TouchCollector collector() {
        TouchCollector touchCollector;
        synchronized (TouchCollector.class) {
            if (instance == null) {
                instance = new TouchCollector();
            }
            touchCollector = instance;
        }
        return touchCollector;
    }

    private void reset() {
        // A round that saw a down has a pending or fired timer, and that timer is replaced.
        if (this.downCount > 0) {
            this.timer.cancel();
            // a cancelled Timer cannot schedule again
            this.timer = new Timer();
        }
        this.sampleCount = 0;
        this.downCount = 0;
        this.collecting = true;
        // Pending events are sent while currentPage still names the old page, because setPage
        // assigns the new page only after reset returns.
        if (!this.sent) {
            sendEvents();
        }
        // currentEvent is not cleared here, so fields already put on it carry over into the next
        // group.
        this.samples = new JSONArray();
        this.events = new JSONArray();
        this.sent = false;
    }

    private void startTimer() {
        // The task remembers which Timer it was scheduled on. reset replaces the Timer, so a task
        // that still runs after that sees a different instance and does nothing.
        final Timer scheduledOn = this.timer;
        this.timer.schedule(new TimerTask() {
            public void run() {
                // Locking the instance keeps the flush from running at the same time as the
                // synchronized onTouch.
                synchronized (TouchCollector.this) {
                    if (TouchCollector.this.timer != scheduledOn) {
                        return;
                    }
                    TouchCollector.this.finishGroup();
                    TouchCollector.this.stopAndSend();
                }
            }
        }, FLUSH_DELAY_MS);
    }

    private void closeGroup() throws JSONException {
        // At most five groups are kept per round. A group that closes while five are stored is
        // dropped, and the round ends instead.
        if (this.events.length() < 5) {
            if (this.samples != null && this.samples.length() > 0) {
                // The samples are copied into the group before the buffer is replaced, and an
                // empty buffer adds no group.
                this.currentEvent.put("te", copy(this.samples));
                this.events.put(this.currentEvent);
            }
            this.samples = new JSONArray();
            this.currentEvent = new JSONObject();
            return;
        }
        stopAndSend();
    }

    private void sendEvents() {
        // sent is set even when nothing is pending, so an empty round still counts as sent until
        // reset clears it.
        this.sent = true;
        if (this.events.length() != 0) {
            try {
                if (this.events != null && this.events.length() > 0) {
                    JSONArray eventsCopy = copy(this.events);
                    // events is emptied before the payload is built, so if building or sending
                    // fails these groups are dropped rather than sent again.
                    this.events = new JSONArray();
                    // The inherited flag check for "td" chooses which builder is used, and a null
                    // payload sends nothing.
                    JSONObject payload = isFlagEnabled(this.sessionInfo, "td") ? buildFlaggedPayload(this.currentPage, eventsCopy, "td") : createPayload(this.currentPage, eventsCopy, "td");
                    if (payload != null) {
                        new TdRequest(payload, this.sessionInfo, this.settings, this.handler).send();
                    }
                }
            } catch (Exception e) {
                Logger.log(getClass(), 3, e);
            }
        }
    }

    private void stopAndSend() {
        // After this, no sample is taken until a page change resets the round.
        this.collecting = false;
        if (!this.sent) {
            sendEvents();
        }
    }

    private void finishGroup() {
        try {
            // optString returns an empty string when "et" is absent, so the timer supplies the end
            // time for a gesture still in progress.
            String endTime = this.currentEvent.optString("et");
            if (endTime == null || endTime.isEmpty()) {
                this.currentEvent.put("et", String.valueOf(System.currentTimeMillis()));
            }
            closeGroup();
        } catch (JSONException e) {
            Logger.log(getClass(), 3, e);
        }
    }

    private void setPage(String page) {
        reset();
        this.currentPage = page;
    }

    /**
     * Touch data does not travel through these inherited hooks, which return null or do nothing;
     * it goes out through onTouch and sendEvents.
     */
    @Override
    JSONObject buildPayload() {
        return null;
    }

    @Override
    JSONObject collectData(MagnesSettings magnesSettings, SessionInfo sessionInfo, ConfigSource configSource) {
        return null;
    }

    @Override
    void onConfigChanged(int configs, MagnesSettings magnesSettings) {
    }

    /**
     * Copies the pointer values from the event when built; downTime and upTime hold -1000 when
     * absent.
     */
    class TouchSample {
        long downTime;
        int pointerCount;
        float pressure;
        float rawX;
        float rawY;
        float size;
        long upTime;

        TouchSample(MotionEvent motionEvent, long downTime, long upTime) {
            this.pressure = motionEvent.getPressure();
            this.size = motionEvent.getSize();
            this.rawX = motionEvent.getRawX();
            this.rawY = motionEvent.getRawY();
            this.pointerCount = motionEvent.getPointerCount();
            this.downTime = downTime;
            this.upTime = upTime;
        }
    }

    synchronized void onTouch(MotionEvent motionEvent, String page, Context context) {
        this.context = context;
        // Events are ignored until attach has set the session, and also while the page is missing
        // or the inherited check disables "td" collection.
        if (page != null && !page.isEmpty() && motionEvent != null && this.sessionInfo != null && isCollectionEnabled(this.sessionInfo, config, "td")) {
            if (!this.currentPage.equals(page)) {
                setPage(page);
            }
            if (!this.collecting) {
                return;
            }
            int actionMasked = motionEvent.getActionMasked();
            long upTime = -1000L;
            // Masked actions 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE, and all others
            // are dropped. Only the down sample carries a start time, because move and up set
            // lastDownTime back to the sentinel.
            if (actionMasked == 0) {
                this.lastDownTime = System.currentTimeMillis();
                // Only the first down of a round starts the flush timer; later downs in the same
                // round share it.
                if (++this.downCount == 1) {
                    startTimer();
                }
            } else if (actionMasked == 1) {
                this.lastDownTime = -1000L;
                upTime = System.currentTimeMillis();
            } else if (actionMasked == 2) {
                this.lastDownTime = -1000L;
            } else {
                return;
            }
            addSample(new TouchSample(motionEvent, this.lastDownTime, upTime));
        }
    }

    /**
     * Must run before onTouch can collect anything, because onTouch ignores events while
     * sessionInfo is null.
     */
    void attach(SessionInfo sessionInfo, MagnesSettings magnesSettings, Handler handler) {
        this.sessionInfo = sessionInfo;
        this.settings = magnesSettings;
        this.handler = handler;
    }
}
