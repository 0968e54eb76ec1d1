/*
 * Starts the program as the example host does, with ExampleApp set through @Config, against the
 * replacement server, then checks the main screen. ProgramStart.start gives the configuration
 * answer and the intent of the screen it opened, and p.main() builds that screen. The tests cover
 * the grid and tabs shown first, the configuration's notice shown until dismissed, a business
 * tapped while logged out, the pending-task badge after login, switching the four tabs, and a
 * start with the server unreachable.
 */
package com.fentador.qcdzhapp.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentador.example.ExampleApp;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.login.view.LoginActivity;
import com.fentador.qcdzhapp.server.State;
import com.fentador.qcdzhapp.weigt.NotifyDialog;
import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.server.Server;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The program's start from the example host (README "Start the program") and the main screen. */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class MainActivityTest {

    @After
    public void stop() {
        ProgramStart.stop();
    }

    @Test
    public void startOpensTheMainScreenWithTheServersBusinesses() {
        ProgramStart p = ProgramStart.start();
        // The answer is the configuration fetch's message, and opened is the intent of the first
        // screen.
        assertEquals("获取配置信息成功", p.answer);
        assertEquals(MainActivity.class.getName(), p.opened.getComponent().getClassName());

        String screen = p.firstScreen();
        // Printing the screen dump makes a failure readable; the assertion messages carry it as
        // well.
        System.out.println(screen);
        // contains, so unrelated parts of the dump can change without breaking the test.
        assertTrue(screen, screen.contains("tabs: 业务办理 已办业务 法律法规 我的"));
        assertTrue(screen, screen.contains("businesses: 企业名称预先核准 企业名称自主申报 设立登记"));

        // CTID.pdf is copied out of the assets on a worker thread.
        File pdf = new File(Constant.ASSET_PATH, "CTID.pdf");
        // Polls until the file has content; a file that exists but is still empty does not count.
        ProgramStart.idleUntil(() -> pdf.length() > 0);
    }

    @Test
    public void theNoticeFromTheConfigurationShowsOnce() {
        ProgramStart p = ProgramStart.start();
        // Building the main screen shows the notice taken from the server's configuration.
        p.main();
        List<NotifyDialog> notices = notices();
        // Exactly one NotifyDialog is expected, titled with the configuration's notifytitle.
        assertEquals(1, notices.size());
        assertEquals(Server.state().config.get("notifytitle"),
                ((TextView) notices.get(0).findViewById(R.id.tv_title)).getText().toString());

        notices.get(0).findViewById(R.id.btn_ok).performClick();  // 不再提示
        // Runs the dismissal's posted work before the screen is built again.
        ShadowLooper.idleMainLooper();
        // A second MainActivity from the same intent must show no new notice, so the count of
        // shown notices stays 1.
        Robolectric.buildActivity(MainActivity.class, p.opened).setup();
        assertEquals(1, notices().size());
    }

    /**
     * Filters Robolectric's record of dialogs shown during this test down to NotifyDialogs;
     * dismissed dialogs stay in that record, which is why counts are compared.
     */
    private static List<NotifyDialog> notices() {
        List<NotifyDialog> l = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof NotifyDialog) {
                l.add((NotifyDialog) d);
            }
        }
        return l;
    }

    @Test
    public void aBusinessTappedLoggedOutOpensTheLoginScreen() {
        MainActivity main = ProgramStart.start().main();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The grid fills after the configuration request answers, so the test waits before
        // binding.
        ProgramStart.idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        // The first item's holder is created and bound by hand, with view type 0, so its click
        // listener can be triggered directly.
        RecyclerView.ViewHolder item = grid.getAdapter().createViewHolder(grid, 0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter()).bindViewHolder(item, 0);

        item.itemView.performClick();
        // Logged out, the tap is refused with a toast and the login screen is started instead.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The tapped business's type reaches the login screen as busiType 01.
        assertEquals("01", next.getStringExtra("busiType"));
    }

    @Test
    public void aLoggedInUserSeesThePendingCount() {
        ProgramStart p = ProgramStart.start();
        // Two tasks for this user make the expected count 2.
        State.User u = Server.seedUser("zhangsan", "Passw0rd", "13800000000", "张三", "110101199003074514");
        Server.state().addTask("sign", "02", "测试企业", u);
        Server.state().addTask("auth", "02", "测试企业", u);
        assertNull(ProgramStart.login("zhangsan", "Passw0rd"));

        TextView badge = p.main().findViewById(R.id.tv_dbsx);
        // The badge turns visible once the pending count has arrived after login.
        ProgramStart.idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("您有2条待办业务", badge.getText().toString());
    }

    @Test
    public void theFourTabsSwitch() {
        MainActivity main = ProgramStart.start().main();
        FragmentManager fm = main.getSupportFragmentManager();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        ProgramStart.idleUntil(() -> grid.getAdapter().getItemCount() > 0);

        main.findViewById(R.id.rb_main_already).performClick();
        // Each tab click commits a fragment transaction; idling the main looper applies it before
        // the checks.
        ShadowLooper.idleMainLooper();
        Fragment already = fm.findFragmentByTag("already");
        assertTrue(already.isVisible());
        assertTrue(fm.findFragmentByTag("business").isHidden());
        LinearLayout rows = already.getView().findViewById(R.id.list_parent);
        // Logged out, the already tab shows 10 rows under list_parent.
        assertEquals(10, rows.getChildCount());

        main.findViewById(R.id.rb_main_law).performClick();
        ShadowLooper.idleMainLooper();
        LinearLayout titles = fm.findFragmentByTag("law").getView().findViewById(R.id.ll_group);
        // Law titles come from the server, so the test waits for them; there is one title view per
        // server entry, and the first has the expected text.
        ProgramStart.idleUntil(() -> titles.getChildCount() > 0);
        assertEquals(Server.state().lawTitles.size(), titles.getChildCount());
        assertEquals("内资公司", ((TextView) titles.findViewById(R.id.tv_title_name)).getText().toString());
        // The previous tab's fragment is hidden, not removed.
        assertTrue(already.isHidden());

        main.findViewById(R.id.rb_main_mine).performClick();
        ShadowLooper.idleMainLooper();
        View user = fm.findFragmentByTag("user").getView();
        assertEquals("登录/注册", ((TextView) user.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, user.findViewById(R.id.tv_quit).getVisibility());

        main.findViewById(R.id.rb_main_already).performClick();
        ShadowLooper.idleMainLooper();
        // Back on the already tab, the logged-out view shows because no one logged in.
        assertEquals(View.VISIBLE, already.getView().findViewById(R.id.ll_unLogin).getVisibility());

        main.findViewById(R.id.rb_main_business).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fm.findFragmentByTag("business").isVisible());
    }

    @Test
    public void configurationFetchFailsWhenTheServerIsDown() {
        // The address of a server that is stopped at once, so every request to it fails.
        String down = Server.start(0);
        Server.stop();

        ProgramStart p = ProgramStart.startAt(down);
        assertEquals("无网络连接，请检查网络连接", p.answer);
        // Without a configuration, no screen is opened.
        assertNull(p.opened);
    }
}
