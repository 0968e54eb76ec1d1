package com.fentador.qcdzhapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.fentador.example.ExampleApp;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.login.callback.LoginListener;
import com.fentador.qcdzhapp.login.dao.LoginModel;
import com.fentador.qcdzhapp.main.view.MainActivity;
import com.fentador.qcdzhapp.server.Server;
import com.luck.picture.lib.tools.DoubleUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/**
 * Starts the program for a test, the way the example host does (example/, README "Start the
 * program"):
 * <pre>
 *   ProgramStart p = ProgramStart.start();      // server on a free port, host start, configuration fetched
 *   p.server                                    // the server's base URL (Server.seedUser etc. work on it)
 *   MainActivity main = p.main();               // the MainActivity the host opened, built and resumed
 *   p.firstScreen()                             // title, tab labels, business names (waits for the list)
 *   ProgramStart.login("u", "pw");              // a seeded user logged in by the app's LoginModel
 *   ProgramStart.idleUntil(() -> ...);          // idle the main looper until server answers arrive
 *   LoginActivity l = p.openLogin();            // the login screen the user tab's login row opens
 *   type(l, R.id.et_name, "u"); toastAfter(l, R.id.btn_msg); opened(l); pickUser("u2");
 *   ProgramStart.businesses(grid)               // the names a business grid shows
 *   ProgramStart.sdkServer();                   // server + area "001" settings, for an SDK entry's host
 *   new ProgramStart.Answer() ... .await()      // a host's MessageCallback and its answer ("ok: "/"fail: ")
 *   ProgramStart.stop();                        // in @After
 * </pre>
 * Any Application serves (the test's own or {@code @Config(application = ExampleApp.class)}).
 */
public final class ProgramStart {
    /** The server's base URL, e.g. http://127.0.0.1:41234. */
    public final String server;
    /** The configuration callback's answer ("获取配置信息成功" on success). */
    public final String answer;
    /** What the host opened on success (MainActivity's intent), else null. */
    public final Intent opened;
    private MainActivity main;

    /**
     * Built only by startAt.
     */
    private ProgramStart(String server, String answer, Intent opened) {
        this.server = server;
        this.answer = answer;
        this.opened = opened;
    }

    /** Starts the replacement server on a free port and the program against it. */
    public static ProgramStart start() {
        return startAt(Server.start(0));
    }

    /** Runs the host's start against serverUrl and waits for the configuration callback. */
    public static ProgramStart startAt(String serverUrl) {
        Application app = RuntimeEnvironment.getApplication();
        // ButterKnife's click debouncer is static: a re-enable an earlier test left queued went with its looper.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // So is PictureSelector's double-tap guard: a gallery an earlier test opened within 800 ms.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ExampleApp.start(app, serverUrl);
        // ExampleApp.answer turning non-null marks the configuration callback as run.
        idleUntil(() -> ExampleApp.answer != null);
        // opened is null when the host started nothing.
        return new ProgramStart(serverUrl, ExampleApp.answer, Shadows.shadowOf(app).getNextStartedActivity());
    }

    /** The MainActivity the host opened (created, started and resumed), built once. */
    public MainActivity main() {
        // Built once, so repeated calls share one activity. The idle runs the work it posted while
        // starting.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
            ShadowLooper.idleMainLooper();
        }
        return main;
    }

    /**
     * What the first screen shows, once the business list came: the business tab's title, the tab
     * labels and the business grid's names (each item bound by the screen's own adapter).
     */
    public String firstScreen() {
        MainActivity m = main();
        RecyclerView grid = m.findViewById(R.id.recyclerView);
        // Waits for the business list from the server before reading any labels.
        idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        StringBuilder out = new StringBuilder("title: ")
                .append(((TextView) m.findViewById(R.id.tv_area)).getText()).append(" / ")
                .append(((TextView) m.findViewById(R.id.tv_title1)).getText()).append("\ntabs:");
        for (int id : new int[]{R.id.rb_main_business, R.id.rb_main_already, R.id.rb_main_law, R.id.rb_main_mine}) {
            out.append(' ').append(((TextView) m.findViewById(id)).getText());
        }
        return out.append("\nbusinesses:").append(businesses(grid)).toString();
    }

    /** The names a business grid shows, each item bound by the grid's own adapter. */
    @SuppressWarnings("unchecked")
    public static String businesses(RecyclerView grid) {
        StringBuilder out = new StringBuilder();
        // The raw cast lets createViewHolder and bindViewHolder be called with a plain ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every item gets a fresh holder and is bound, even ones a real screen would leave
            // off-screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.append(' ').append(((TextView) holder.itemView.findViewById(R.id.tv)).getText());
        }
        return out.toString();
    }

    /** The login screen the user tab's "登录/注册" row opens (CommonUtil.login), built and resumed. */
    public <T extends Activity> T openLogin() {
        MainActivity m = main();
        // The user tab is shown first, and its posted work run, before the login row is clicked.
        m.findViewById(R.id.rb_main_mine).performClick();
        ShadowLooper.idleMainLooper();
        m.findViewById(R.id.ll_login).performClick();
        return open(Shadows.shadowOf(m).getNextStartedActivity());
    }

    /** Builds the activity an intent names (created, started and resumed); what was opened before it is forgotten. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
            // These empty loops drain both started-activity queues, so later lookups see only what
            // the new screen opens.
            while (Shadows.shadowOf(c.get()).getNextStartedActivityForResult() != null) {
            }
            while (Shadows.shadowOf(c.get()).getNextStartedActivity() != null) {
            }
            return c.setup().get();
        } catch (ClassNotFoundException e) {
            // An intent naming an unknown class fails the test.
            throw new AssertionError(e);
        }
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks a view and waits for the toast that follows (a server answer's message); returns it. */
    public static String toastAfter(Activity a, int id) {
        // Reset so a toast from an earlier step is not taken as this click's answer.
        ShadowToast.reset();
        click(a, id);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the next activity a screen opens and returns its intent. */
    public static Intent opened(Activity a) {
        return openedForResult(a).intent;
    }

    /** Waits for the next activity a screen opens, for a result or not (intent and request code). */
    public static ShadowActivity.IntentForResult openedForResult(Activity a) {
        // peek waits without consuming. One start appears in both lists, so the plain entry is
        // dropped and the for-result entry, with its request code, is returned.
        idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Shadows.shadowOf(a).getNextStartedActivity();
        return Shadows.shadowOf(a).getNextStartedActivityForResult();
    }

    /** Picks a name in the user-choice dialog the login screens show (item_select_user) and submits. */
    public static void pickUser(String name) {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.radio_group) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        RadioGroup group = d.findViewById(R.id.radio_group);
        for (int i = 0; i < group.getChildCount(); i++) {
            // Only RadioButtons whose text equals name are checked. With no match, nothing is
            // checked and submit is still clicked.
            if (group.getChildAt(i) instanceof RadioButton && name.equals(((RadioButton) group.getChildAt(i)).getText().toString())) {
                ((RadioButton) group.getChildAt(i)).setChecked(true);
            }
        }
        d.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Starts the replacement server and points area "001" at it (prefs serverUrl, project_name), as
     * a host app does before it calls an SDK entry (hi.QcdzhSdk, utils.ZsgsInterface).
     */
    public static String sdkServer() {
        String server = Server.start(0);
        // commit() writes synchronously, so the prefs are in place before the SDK entry is called.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("serverUrl", server).putString("project_name", "/ICPSP/").commit();
        return server;
    }

    /** A host's callback that keeps its answer ("ok: ..." or "fail: ..."); await() waits for it. */
    public static final class Answer implements MessageCallback<String, String> {
        /**
         * volatile: success or fail may run on another thread while await polls on the test
         * thread.
         */
        private volatile String value;

        @Override
        public void success(String s) {
            // If both are called, the last call's answer is kept.
            value = "ok: " + s;
        }

        @Override
        public void fail(String s) {
            value = "fail: " + s;
        }

        public String await() {
            idleUntil(() -> value != null);
            return value;
        }
    }

    /** Logs username in through the app's own LoginModel (yhdl); returns null or the refusal. */
    public static String login(String username, String password) {
        // The one-element array lets the listener write. "" marks success, so null still means no
        // answer yet.
        final String[] result = new String[1];
        new LoginModel().login(RuntimeEnvironment.getApplication(), username, password, null, new LoginListener() {
            @Override
            public void loginSuccess() {
                result[0] = "";
            }

            @Override
            public void loginFail(String msg) {
                result[0] = msg;
            }
        });
        idleUntil(() -> result[0] != null);
        return result[0].isEmpty() ? null : result[0];
    }

    /** Idles the main looper until done (answers come back on background threads); at most 30 s (a loaded machine). */
    public static void idleUntil(BooleanSupplier done) {
        // 30 s deadline, polled every 20 ms. The idle before the first check counts answers
        // already posted.
        long end = System.currentTimeMillis() + 30000;
        ShadowLooper.idleMainLooper();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** The screen opener started for a result (waits for it), built from that intent. */
    public static <T extends Activity> T next(Activity opener, Class<T> screen) {
        ShadowActivity shadow = Shadows.shadowOf(opener);
        idleUntil(() -> {
            // screens opened without a result wanted (startActivity) are in the same list: skip them
            while (shadow.peekNextStartedActivityForResult() != null && shadow.peekNextStartedActivityForResult().requestCode < 0) {
                shadow.getNextStartedActivityForResult();
            }
            return shadow.peekNextStartedActivityForResult() != null;
        });
        Intent intent = shadow.getNextStartedActivityForResult().intent;
        // A different screen fails the test, naming the latest toast as the likely reason.
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName() + ", not " + screen.getName()
                    + " (last message: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the finished screen's result back to its opener, as the system does. */
    public static void answer(Activity opener, Activity screen) {
        ShadowActivity shadow = Shadows.shadowOf(screen);
        // The opener gets the screen's own intent, result code and data. The idle runs its
        // onActivityResult work.
        Shadows.shadowOf(opener).receiveResult(screen.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    public static void stop() {
        Server.stop();
    }
}
