/*
 * Opens WebViewActivity the way a user would, from a business item in the main screen's grid or
 * from a done row of its already tab. It then checks the page address, what the server page lists,
 * and how the screen handles progress, titles, back and in-page calls. Each test starts and logs
 * in its own program, and ProgramStart.stop in the After method ends it.
 */
package com.fentador.qcdzhapp.web.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.example.ExampleApp;
import com.fentador.qcdzhapp.ProgramStart;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.main.view.MainActivity;
import com.fentador.qcdzhapp.server.Server;
import com.fentador.qcdzhapp.server.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The business page a business of the main screen opens (address, title bar, progress bar, in-page calls), and the done one of the already tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class WebViewActivityTest {

    @After
    public void stop() {
        ProgramStart.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void businessOfTheMainScreenOpensItsPage() throws Exception {
        // Logs in inside each test; the task is added before the main screen is fetched.
        State.User user = WebPage.startLoggedIn();
        Server.state().addTask("sign", "02", "星河科技有限公司", user);
        MainActivity main = WebPage.program.main();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The grid fills asynchronously; waiting for a first item keeps the loop from seeing an
        // empty adapter.
        ProgramStart.idleUntil(() -> grid.getAdapter().getItemCount() > 0);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter();
        // Each position is bound into a fresh holder so its label can be read; only the item
        // labelled 设立登记 is clicked.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if ("设立登记".contentEquals(((TextView) holder.itemView.findViewById(R.id.tv)).getText())) {
                holder.itemView.performClick();
            }
        }
        // opened takes the intent main started, and open builds the WebViewActivity from it.
        WebViewActivity screen = ProgramStart.open(ProgramStart.opened(main));
        WebView view = screen.webView;
        String url = shadowOf(view).getLastLoadedUrl();
        // Expected address: the server's tohtml page for busiType 02, with the session token and
        // area code 001 appended.
        assertTrue(url, url.startsWith(WebPage.program.server + "/ICPSP//wechatApp/tohtml.action?busiType=02&token="));
        assertTrue(url.endsWith("&areaCode=001"));
        WebPage page = WebPage.load(url);
        // The server page must greet the seeded user with one pending task, the one added above.
        assertTrue(page.html.contains("张三，您有 1 项待办") && page.html.contains("星河科技有限公司"));

        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        // At 40 the progress bar shows; at 100 it hides, and the title the page reports goes to
        // the title bar.
        chrome.onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        chrome.onReceivedTitle(view, page.title());
        chrome.onProgressChanged(view, 100);
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertEquals("设立登记", screen.tvTitle.getText().toString());
        assertEquals(View.GONE, screen.ivAdd.getVisibility());

        // back walks the page history first, then the page's exit link closes the screen
        shadowOf(view).setCanGoBack(true);
        // The back button with history steps back once and leaves the screen open.
        screen.ivBack.performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(screen.isFinishing());
        // an app call the screen does not know is taken and changes nothing
        WebPage.tap(view, "http://app.method?method=open");
        assertFalse(screen.isFinishing());
        // The exit link is taken from the page itself, so the screen must handle it as the page
        // writes it.
        WebPage.tap(view, page.href("exit"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doneBusinessOfTheAlreadyTabOpensItsPage() throws Exception {
        State.User user = WebPage.startLoggedIn();
        // Two done tasks are added, so clicking only the 设立登记 row shows that the page is for that
        // business alone.
        Server.state().addTask("sign", "02", "星河科技有限公司", user).done = true;
        Server.state().addTask("sign", "03", "月湖贸易有限公司", user).done = true;
        MainActivity main = WebPage.program.main();
        main.findViewById(R.id.rb_main_already).performClick();
        // Idling lets the tab switch attach the already fragment before its rows are read.
        ShadowLooper.idleMainLooper();
        LinearLayout rows = main.getSupportFragmentManager().findFragmentByTag("already").getView().findViewById(R.id.list_parent);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.tv_type_name);
            if ("设立登记".contentEquals(row.getText())) {
                row.performClick();
            }
        }
        WebViewActivity screen = ProgramStart.open(ProgramStart.opened(main));
        String url = shadowOf(screen.webView).getLastLoadedUrl();
        // Expected: the tag=already marker before busiType 02 and the token.
        assertTrue(url, url.contains("?tag=already&busiType=02&token="));
        String html = WebPage.load(url).html;
        // The done page must count one done business and list it as completed.
        assertTrue(html, html.contains("您有 1 项已办业务") && html.contains("星河科技有限公司 设立登记</span> 已完成"));
    }
}
