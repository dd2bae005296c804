package com.tordaro.shipowner.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;
import androidx.viewpager.widget.ViewPager;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Device stand-in (the host's part, not the app's). Runs inside the Robolectric sandbox: an activity back stack driven by ActivityControllers plus script commands. */
public final class Device {
    static final class Entry {
        final ActivityController<? extends Activity> c; final Activity a; final int requestCode;
        Entry(ActivityController<? extends Activity> c, int requestCode) { this.c = c; this.a = c.get(); this.requestCode = requestCode; }
    }

    final PrintStream out;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Entry> stack = new ArrayDeque<>();   // first = foreground
    private int toastsSeen;
    private Entry gallery;   // the screen waiting for a gallery picture (ACTION_PICK / GET_CONTENT), and its request
    private int galleryRequest;
    private String[] asked;   // the permissions of the system's dialog, the screen that asked, and its request
    private Entry asker;
    private int askedRequest;
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();
    private final java.util.Map<String, Integer> lastStart = new java.util.HashMap<>();
    private int startId;
    private View touched;   // the window a gesture's down went to
    private Entry filesPage;   // the screen the all-files access settings page was opened over (it is in front until back)

    /** What the app handed to other apps (dialer, browser, installer...), in order. */
    public final List<Intent> handed = new ArrayList<>();

    /** The first exception the app left uncaught (Android would end the app there), or null. */
    public volatile Throwable crash;

    public Device(PrintStream out) {
        this.out = out;
        System.setProperty("robolectric.useRealDrawTraversals", "true");   // frames are drawn, as on a phone (scrolls advance in draw)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated/0");   // a phone's shared storage, mounted
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        filesAccess(android.app.AppOpsManager.MODE_DEFAULT);   // all-files access (Android 11+): not given until the user turns it on
        // The runtime's default handler: the app's CrashHandler saves its report and hands over to it.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            if (crash == null) crash = e;
            System.out.println("host: the app crashed on thread " + t.getName() + ": " + e);
            e.printStackTrace(System.out);
        });
    }

    /** Whether the system's permission dialog waits for the user's answer. */
    public boolean asking() { return asked != null; }

    /** The foreground activity, or null when the app has closed. */
    public Activity top() { return stack.isEmpty() ? null : stack.peekFirst().a; }

    /** Starts a screen as the user's tap elsewhere in the app would (tests begin on the screen a job starts from). */
    public void start(Intent intent) { launch(intent, -1); settle(); }

    public void boot() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        out.println("host: application " + app.getClass().getName() + ", launcher " + launch.getComponent().getClassName());
        launch(launch, -1);
        settle();
    }

    // ---------------------------------------------------------------- commands
    public void exec(String line) throws Exception {
        out.println("> " + line);
        String[] p = line.split("\\s+", 3);
        switch (p[0]) {
            case "tap": touch(steady(() -> find(p[1]))); break;
            case "tap-text": touch(steady(() -> findText(line.substring(p[0].length()).strip()))); break;
            case "press-text": {                                            // a long press on the text's row
                View v = findWaiting(() -> findText(line.substring(p[0].length()).strip()));
                while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performLongClick();
                settle();
                break;
            }
            case "swipe": swipe(steady(() -> find(p[1])), p[2]); break;   // swipe <id> up|down|left|right [px]
            case "type": {
                View v = find(p[1]);
                if (!(v instanceof TextView)) throw new IllegalArgumentException(p[1] + " is no TextView");
                v.requestFocus();
                ((TextView) v).setText(p.length > 2 ? p[2] : "");
                settle();
                break;
            }
            case "type-sms": exec("type " + p[1] + " " + System.getProperty("host.sms")); break;   // the code the user got by SMS
            case "back": back(); break;
            case "allow": answer(true); break;                              // the user allows what the app asked
            case "deny": answer(false); break;
            case "pick":   // pick <viewId> <file>: tap the photo slot and choose the file; pick <file>: answer the open picker
                if (p.length > 2) Picker.pick(this, p[1], p[2]); else pick(new File(p[1]));
                break;
            case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(p[1]))); settle(); break;
            case "sleep": pollUntil(null, Long.parseLong(p[1])); break;   // real time, main looper kept idle
            case "await": {                                                 // await <text> [timeoutMs]: real time
                String[] q = line.substring(5).strip().split("\\s+(?=\\d+$)");
                if (!pollUntil(q[0], q.length > 1 ? Long.parseLong(q[1]) : 10_000)) throw new AssertionError("not shown: " + q[0]);
                break;
            }
            case "expect": if (!visibleText().contains(line.substring(6).strip())) throw new AssertionError("not shown: " + line.substring(6).strip()); break;
            case "shot": shot(new File(p[1])); break;
            case "wechat": com.tencent.mm.plugin.base.stub.WXEntryActivity.install(app, p[1]); break;   // WeChat, with this user signed in
            case "locate": locate(Double.parseDouble(p[1]), Double.parseDouble(p[2])); break;   // locate <lat> <lng>
            case "link": start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(p[1])).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); break;   // a link opened in the browser
            case "restart": restart(); break;
            case "screen": screen("on".equals(p[1])); break;               // screen on|off
            default: throw new IllegalArgumentException("unknown command " + p[0]);
        }
    }

    /** A finger's tap: down and up at the view's centre, into the window under it (the view is first scrolled into
     *  sight, as the user would). What is on top there gets the touch. */
    private void touch(View v) {
        if (!v.isShown()) throw new IllegalStateException("not shown: " + describe(v));
        if (asked != null) throw new IllegalStateException("the system's permission dialog is open: answer it with allow or deny");
        float[] at = centre(v);
        long t = SystemClock.uptimeMillis();
        inject(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        inject(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));   // a list's click follows the press
        settle();
    }

    /** A finger's swipe across the view: from its centre's one side to the other over 3/4 of its size and lifted while
     *  moving (a fling), or, given px, moved px and held still before it is lifted (lists, pagers, wheels follow it). */
    private void swipe(View v, String how) {
        String[] q = how.split("\\s+");
        float[] at = centre(v);
        boolean across = q[0].equals("left") || q[0].equals("right");
        float len = q.length > 1 ? Float.parseFloat(q[1]) : (across ? v.getWidth() : v.getHeight()) * 0.75f;
        float sign = q[0].equals("up") || q[0].equals("left") ? -1 : 1, dx = across ? sign * len : 0, dy = across ? 0 : sign * len;
        float x = at[0] - dx / 2, y = at[1] - dy / 2;
        long down = SystemClock.uptimeMillis();
        inject(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            inject(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        for (int i = 0; q.length > 1 && i < 20; i++) {   // held still longer than the velocity tracker's horizon (200 ms here): no fling
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            inject(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        }
        inject(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));   // what the swipe set moving comes to rest
        settle();
    }

    private float[] centre(View v) {
        int[] loc = new int[2];
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle();
        v.getLocationOnScreen(loc);
        return new float[]{loc[0] + v.getWidth() / 2f, loc[1] + v.getHeight() / 2f};
    }

    /** Into the window that has focus (keys) or that is under the finger (touches), as the phone's input does: of the
     *  windows shown (a dialog hidden or left by a screen behind gets nothing), the topmost that takes touches and holds
     *  the point or is touch-modal; the rest of the gesture goes where its down went. */
    private void inject(android.view.InputEvent e) {
        List<View> roots = roots();
        if (e instanceof MotionEvent && ((MotionEvent) e).getActionMasked() == MotionEvent.ACTION_DOWN) touched = null;
        for (int i = roots.size() - 1; i >= 0; i--) {
            View r = roots.get(i);
            int flags = ((WindowManager.LayoutParams) r.getLayoutParams()).flags;
            if (e instanceof KeyEvent) {
                if ((flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) { r.dispatchKeyEvent((KeyEvent) e); return; }
                continue;
            }
            MotionEvent m = (MotionEvent) e;
            int[] at = new int[2];
            r.getLocationOnScreen(at);
            boolean inside = m.getX() >= at[0] && m.getX() < at[0] + r.getWidth() && m.getY() >= at[1] && m.getY() < at[1] + r.getHeight();
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0 || touched != null && touched != r) continue;
            if (touched == r || inside || (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0 || i == 0) {
                touched = r;
                m.offsetLocation(-at[0], -at[1]);
                r.dispatchTouchEvent(m);
                m.offsetLocation(at[0], at[1]);
                return;
            }
            if (m.getActionMasked() == MotionEvent.ACTION_DOWN && (flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                MotionEvent out = MotionEvent.obtain(m);
                out.setAction(MotionEvent.ACTION_OUTSIDE);
                r.dispatchTouchEvent(out);
                out.recycle();
            }
        }
    }

    /** The back key, down and up, through the window that has focus; what the app does with it is all that happens. */
    private void back() {
        if (filesPage != null) {                                  // the settings page closes: the app's screen comes back
            filesPage.c.restart().resume().topActivityResumed(true);
            filesPage = null;
            settle();
            return;
        }
        long t = SystemClock.uptimeMillis();
        inject(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        inject(new KeyEvent(t, t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        settle();
    }

    /** The user's answer to the system's permission dialog. */
    private void answer(boolean allow) throws ReflectiveOperationException {
        if (asked == null && allow && filesPage != null) { filesAccess(android.app.AppOpsManager.MODE_ALLOWED); out.println("  all-files access turned on"); return; }
        if (asked == null) throw new IllegalStateException("no permission request is pending");
        int[] results = new int[asked.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(app).grantPermissions(asked);
        String[] names = asked;
        asked = null;
        java.lang.reflect.Method result = Activity.class.getDeclaredMethod("dispatchActivityResult", String.class, int.class, int.class, Intent.class, String.class);
        result.setAccessible(true);                               // the system's answer, as the activity gets it (which ends its request)
        result.invoke(asker.a, "@android:requestPermissions:", askedRequest, Activity.RESULT_OK, new Intent("android.content.pm.action.REQUEST_PERMISSIONS")
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results), "answer");
        settle();
    }

    /** The app's all-files access, as the settings page sets it (Environment.isExternalStorageManager reads it). */
    private void filesAccess(int mode) {
        shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** The app started again from the launcher after its task was closed: stored data (preferences, files) stay.
     *  Robolectric keeps the one process, so the app's statics stay as they were too. */
    private void restart() {
        for (Entry e : stack) e.a.finish();
        settle();
        boot();
    }

    /** The screen turned off (the screen's activity stops) or on (it comes back; no lock screen, so the user is present). */
    private void screen(boolean on) {
        Entry top = stack.peekFirst();
        if (!on) {
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            if (top != null) top.c.pause().stop();
        } else {
            if (top != null) top.c.restart().resume().topActivityResumed(true);
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        }
        settle();
    }

    /** Real-time poll: gives background threads (OkHttp) time, runs what they posted to the main looper. */
    private boolean pollUntil(String text, long timeoutMs) throws InterruptedException {
        long endReal = realMillis() + timeoutMs;
        while (realMillis() < endReal) {
            settle();
            if (text != null && visibleText().contains(text)) return true;
            Thread.sleep(10);
        }
        settle();
        return text == null || visibleText().contains(text);
    }

    /** Wall clock. Only android.* framework code sees Robolectric's fake clock (SystemClock, Handler delays);
     *  app, OkHttp and test classes are loaded by the sandbox but not instrumented, so System.* time is real there. */
    private static long realMillis() { return java.time.Instant.now().toEpochMilli(); }

    // ---------------------------------------------------------------- outside hosts
    /** The device's position: GPS on, and its last known fix at lat/lng. */
    public void locate(double lat, double lng) {
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        settle();
    }

    /** The gallery the app asked for, or else the photo picker (PictureSelector) open on top, returns this image file as the user's choice. */
    public void pick(File image) {
        if (gallery != null) {
            Entry screen = gallery;
            gallery = null;
            shadowOf(screen.a).callOnActivityResult(galleryRequest, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(image)));
            settle();
            return;
        }
        com.luck.picture.lib.config.SelectorConfig config = com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig();
        if (config == null || config.onResultCallListener == null) throw new IllegalStateException("no photo picker open");
        com.luck.picture.lib.entity.LocalMedia media = com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(image.getAbsolutePath(), "image/jpeg");
        media.setRealPath(image.getAbsolutePath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> result = new java.util.ArrayList<>();
        result.add(media);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));   // the user's time in the picker (it ignores a second open within 600 ms)
        for (Entry e : stack) if (e.a.getClass().getName().startsWith("com.luck.picture.lib.")) e.a.finish();
        config.onResultCallListener.onResult(result);
        settle();
    }

    // ---------------------------------------------------------------- back stack
    private void launch(Intent intent, int requestCode) {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri == null) {                                     // the phone's dialer, browser, settings...: the app stays
                handed.add(intent);
                out.println("  handed to another app: " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                        + (intent.getType() != null ? " (" + intent.getType() + ")" : ""));
                if (android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION.equals(intent.getAction())
                        || android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(intent.getAction())) {
                    filesPage = stack.peekFirst();                // in front of the app until back
                    if (filesPage != null) filesPage.c.pause().stop();
                }
                return;
            }
            cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            intent = new Intent(intent).setComponent(cn);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) for (Entry e : stack) e.a.finish();
        final String target = cn.getClassName();
        ActivityInfo info;
        try { info = app.getPackageManager().getActivityInfo(cn, 0); } catch (PackageManager.NameNotFoundException e) { throw new IllegalStateException(e); }
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && stack.stream().anyMatch(e -> !e.a.isFinishing() && e.a.getClass().getName().equals(target))) {
            for (Entry e : stack) {                               // the task's instance comes back with the new intent
                if (!e.a.isFinishing() && e.a.getClass().getName().equals(target)) { e.c.newIntent(intent); return; }
                e.a.finish();
            }
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(e -> e.a.getClass().getName().equals(target))) {
            for (Entry e : stack) { e.a.finish(); if (e.a.getClass().getName().equals(target)) break; }   // (no singleTop/onNewIntent)
        }
        Class<? extends Activity> cls;
        try { cls = Class.forName(cn.getClassName(), true, getClass().getClassLoader()).asSubclass(Activity.class); }
        catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
        Entry below = stack.peekFirst();
        if (below != null) below.c.pause();
        Entry e = new Entry(Robolectric.buildActivity(cls, intent).setup(), requestCode);
        if (below != null) { below.c.saveInstanceState(new Bundle()).stop(); below.a.getWindow().getDecorView().setVisibility(View.INVISIBLE); }
        stack.push(e);
    }

    /** Idle the main looper, then start what was started and drop what finished, until nothing changes. */
    void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                int rc = -1;
                Entry top = stack.peekFirst();
                if (top != null) {
                    ShadowActivity.IntentForResult r = shadowOf(top.a).peekNextStartedActivityForResult();
                    if (r != null && r.intent == next) { shadowOf(top.a).getNextStartedActivityForResult(); rc = r.requestCode; }
                }
                // the system's permission dialog: not drawn; `allow` or `deny` answers it
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    asked = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                    asker = top;
                    askedRequest = rc;
                    out.println("  system asks to allow: " + String.join(", ", asked));
                    continue;
                }
                if (rc >= 0 && next.getComponent() == null && (Intent.ACTION_PICK.equals(next.getAction())
                        || Intent.ACTION_GET_CONTENT.equals(next.getAction()))) {
                    gallery = top;   // the phone's gallery: answered by `pick <file>`
                    galleryRequest = rc;
                    continue;
                }
                launch(next, rc);
                changed = true;
            }
            while ((next = shadowOf(app).getNextStartedService()) != null) {   // a started service runs, as the system would
                String name = next.getComponent().getClassName();
                if (!services.containsKey(name)) {
                    try { services.put(name, Robolectric.buildService(Class.forName(name, true, getClass().getClassLoader()).asSubclass(android.app.Service.class), next).create()); }
                    catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
                }
                services.get(name).withIntent(next).startCommand(0, ++startId);
                lastStart.put(name, startId);
                changed = true;
            }
            services.entrySet().removeIf(e -> {                       // stopSelf() or stopSelf(its last start id)
                org.robolectric.shadows.ShadowService s = shadowOf(e.getValue().get());
                boolean done = s.isStoppedBySelf() || s.getStopSelfId() == lastStart.get(e.getKey());
                if (done) e.getValue().destroy();
                return done;
            });
            for (Iterator<Entry> it = stack.iterator(); it.hasNext(); ) {
                Entry e = it.next();
                if (!e.a.isFinishing()) continue;
                boolean wasTop = e == stack.peekFirst();
                it.remove();
                changed = true;
                if (!wasTop) { e.c.destroy(); continue; }
                e.c.pause();
                Entry now = stack.peekFirst();
                if (now != null) {
                    now.a.getWindow().getDecorView().setVisibility(View.VISIBLE);
                    now.c.restart();
                    if (e.requestCode >= 0) {
                        ShadowActivity s = shadowOf(e.a);
                        shadowOf(now.a).callOnActivityResult(e.requestCode, s.getResultCode(), s.getResultIntent());
                    }
                    now.c.resume().topActivityResumed(true);
                }
                e.c.stop().destroy();
                it = stack.iterator();
            }
            if (!changed) return;
        }
    }

    // ---------------------------------------------------------------- views
    /** Root views of the foreground activity's window and its dialogs/popups, bottom to top (by window type). */
    List<View> roots() {
        List<View> all = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        List<View> res = new ArrayList<>();
        Activity top = stack.isEmpty() ? null : stack.peekFirst().a;
        for (View v : all) {
            if (v.getVisibility() != View.VISIBLE || !v.isAttachedToWindow()) continue;
            boolean otherActivity = false;   // the window (or dialog) of a screen that is not in front
            for (Entry e : stack) if (e.a != top && e.a.getWindow().peekDecorView() != null
                    && e.a.getWindow().peekDecorView().getApplicationWindowToken() == v.getApplicationWindowToken()) otherActivity = true;
            if (!otherActivity) res.add(v);
        }
        res.sort(java.util.Comparator.comparingInt(v -> v.getLayoutParams() instanceof WindowManager.LayoutParams   // z-order: the
                ? ((WindowManager.LayoutParams) v.getLayoutParams()).type : 0));                                     // activity, dialogs, popups
        return res;
    }

    View find(String idName) {
        String pkg = app.getPackageName(), name = idName;
        int colon = idName.indexOf(':');
        if (colon > 0) { pkg = idName.substring(0, colon); name = idName.substring(colon + 1); }
        int id = app.getResources().getIdentifier(name, "id", pkg);
        if (id == 0) throw new IllegalArgumentException("no id resource " + idName);
        View v = first(id, null);
        if (v == null) throw new IllegalStateException("no view @" + idName + " shown in the foreground windows");
        return v;
    }

    /** The shown view with this id (or else this text), topmost window first, of a pager its current page; one in sight before one scrolled away. */
    private View first(int id, String text) {
        List<View> roots = roots(), found = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0; i--) collect(roots.get(i), id, text, found);
        for (View v : found) if (v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View v, int id, String text, List<View> found) {
        if (!v.isShown()) return;
        if (text == null ? v.getId() == id : v instanceof TextView && text.contentEquals(((TextView) v).getText())) found.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
            if (!offPage((ViewGroup) v, ((ViewGroup) v).getChildAt(i))) collect(((ViewGroup) v).getChildAt(i), id, text, found);
    }

    /** finder's view once the screen holds still: the user waits for what moves (a pager's page) to stop. */
    private View steady(java.util.function.Supplier<View> finder) throws InterruptedException {
        View v = findWaiting(finder);
        int[] was = new int[2], now = new int[2];
        for (int i = 0; i < 40; i++) {
            v.getLocationOnScreen(was);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            settle();
            View again = findWaiting(finder);
            again.getLocationOnScreen(now);
            if (again == v && java.util.Arrays.equals(was, now)) break;
            v = again;
        }
        return v;
    }

    /** finder's view, waiting up to 5 s of real time for a screen that a server reply is still building. */
    View findWaiting(java.util.function.Supplier<View> finder) throws InterruptedException {
        long end = realMillis() + 5000;
        while (true) {
            try {
                return finder.get();
            } catch (IllegalStateException notYet) {
                if (realMillis() > end) throw notYet;
                Thread.sleep(20);
                settle();
            }
        }
    }

    View findText(String text) {
        View v = first(0, text);
        if (v == null) throw new IllegalStateException("no view with text '" + text + "'");
        return v;
    }

    public String visibleText() {
        StringBuilder sb = new StringBuilder();
        for (View r : roots()) dump(r, sb);
        return sb.toString();
    }

    void report(String after) {
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            View tv = toasts.get(toastsSeen).getView();             // legacy toast view (targetSdk < 30)
            tv = tv == null ? null : tv.findViewById(android.R.id.message) != null ? tv.findViewById(android.R.id.message) : firstText(tv);
            out.println("  toast: " + (tv instanceof TextView ? ((TextView) tv).getText() : toastText(toasts.get(toastsSeen))));
        }
        if (stack.isEmpty()) { out.println("= (no activity: app closed)"); return; }
        out.println("= " + stack.peekFirst().a.getClass().getName() + "   [stack " + stack.size() + ", clock " + SystemClock.uptimeMillis() + "ms]");
        for (View r : roots()) {
            boolean decor = r == stack.peekFirst().a.getWindow().peekDecorView();
            out.println("  window " + (decor ? "activity" : windowTitle(r)) + ":");
            StringBuilder sb = new StringBuilder();
            dump(r, sb);
            out.print(sb);
        }
    }

    /** A text toast's text (Toast.makeText: no view from targetSdk 30 on; Robolectric's shadow keeps it). */
    public static String toastText(Toast toast) {
        try {
            java.lang.reflect.Field f = ShadowToast.class.getDeclaredField("text");
            f.setAccessible(true);
            return String.valueOf(f.get(org.robolectric.shadow.api.Shadow.extract(toast)));
        } catch (ReflectiveOperationException e) {
            return ShadowToast.getTextOfLatestToast();
        }
    }

    /** The first TextView of a view tree (an app's custom toast layout), or null. */
    public static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    private static String windowTitle(View root) {
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        if (!(lp instanceof WindowManager.LayoutParams)) return root.getClass().getSimpleName();
        WindowManager.LayoutParams w = (WindowManager.LayoutParams) lp;   // dialogs: TYPE_APPLICATION (2), popups: 1000+
        return (w.type == WindowManager.LayoutParams.TYPE_APPLICATION ? "dialog" : "type " + w.type) + " '" + w.getTitle() + "'";
    }

    private void dump(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence hint = t.getHint();
            if (t.getText().length() > 0 || hint != null) sb.append("    ").append(describe(v)).append('\n');
        }
        if (v instanceof android.webkit.WebView) sb.append("    ").append(describe(v)).append(" url ").append(((android.webkit.WebView) v).getUrl()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
            if (!offPage((ViewGroup) v, ((ViewGroup) v).getChildAt(i))) dump(((ViewGroup) v).getChildAt(i), sb);
    }

    /** A pager's page beside the current one: the user doesn't see it (the pager's own record of its page's position). */
    private static boolean offPage(ViewGroup g, View c) {
        if (!(g instanceof ViewPager) || ((ViewPager.LayoutParams) c.getLayoutParams()).isDecor) return false;
        try {
            java.lang.reflect.Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return position.getInt(c.getLayoutParams()) != ((ViewPager) g).getCurrentItem();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private String describe(View v) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                String pkg = v.getResources().getResourcePackageName(v.getId());
                id = "@" + (pkg.equals(app.getPackageName()) ? "" : pkg + ":") + v.getResources().getResourceEntryName(v.getId()) + " ";
            } catch (RuntimeException ignored) { id = "#" + Integer.toHexString(v.getId()) + " "; }
        }
        String s = id + v.getClass().getSimpleName();
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            s += " \"" + t.getText() + "\"";
            if (t.getText().length() == 0 && t.getHint() != null) s += " (hint \"" + t.getHint() + "\")";
        }
        return s;
    }

    // ---------------------------------------------------------------- screenshot
    /** Every window in order, bottom to top, where the window manager puts it (its gravity and offset), dimming behind dialogs. */
    void shot(File f) throws Exception {
        android.util.DisplayMetrics dm = app.getResources().getDisplayMetrics();
        int w = dm.widthPixels, h = dm.heightPixels;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        for (View r : roots()) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) r.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0 && lp.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
                c.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            android.graphics.Rect at = new android.graphics.Rect();
            android.view.Gravity.apply(lp.gravity == 0 ? android.view.Gravity.TOP | android.view.Gravity.START : lp.gravity,
                    r.getWidth(), r.getHeight(), new android.graphics.Rect(0, 0, w, h), lp.x, lp.y, at);
            c.save();
            c.translate(at.left, at.top);
            r.draw(c);
            c.restore();
        }
        File dir = f.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, o); }
        out.println("  shot: " + f.getAbsolutePath() + " (" + w + "x" + h + ")");
    }
}
