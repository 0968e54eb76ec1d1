/*
 * Connects a UserFragment to the views under a source view. The constructor looks up each view by
 * resource id and stores most of them in the fragment's fields. It gives every clickable view a
 * debouncing listener that forwards to the fragment's single onViewClicked handler, which must
 * tell the views apart by the clicked view. Views that only need a listener (ll_login, tv_version)
 * are kept solely in this object's private fields. unbind undoes all of this once: it clears the
 * fragment's fields, removes every listener and drops the stored views, and any later call throws.
 */
package com.fentador.qcdzhapp.user.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null is also the sign that
   * the bindings were already cleared.
   */
  private UserFragment target;

  /**
   * Each view field keeps a clicked view so unbind can still detach its listener, because unbind
   * nulls the fragment's own fields before it removes the listeners.
   */
  private View viewTvUser;

  private View viewTvPassword;

  private View viewTvQuit;

  private View viewTvIp;

  private View viewTvInfo;

  private View viewTvSmartAgent;

  private View viewTvSendOffLine;

  private View viewTvModifyPhone;

  private View viewTvDestroy;

  private View viewTvPolicy;

  private View viewTvGkczsp;

  private View viewLlLogin;

  private View viewTvVersion;

  /**
   * source must contain every id used below, since Utils.findRequiredView throws when one is
   * missing, so this list and the layout have to change together; target is final so the anonymous
   * listeners can call back into it.
   */
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // ivIcon and tvStatus are only looked up and cast to their types; they get no listener.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // One lookup serves both the field and the listener, and the description string is the text
    // used in the error if the view is absent or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    viewTvUser = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password, "field 'tvPassword' and method 'onViewClicked'");
    target.tvPassword = Utils.castView(view, R.id.tv_password, "field 'tvPassword'", TextView.class);
    viewTvPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    viewTvQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ip, "field 'tvIp' and method 'onViewClicked'");
    target.tvIp = Utils.castView(view, R.id.tv_ip, "field 'tvIp'", TextView.class);
    viewTvIp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    viewTvInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smart_agent, "field 'tvSmartAgent' and method 'onViewClicked'");
    target.tvSmartAgent = Utils.castView(view, R.id.tv_smart_agent, "field 'tvSmartAgent'", TextView.class);
    viewTvSmartAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_offLine, "field 'tvSendOffLine' and method 'onViewClicked'");
    target.tvSendOffLine = Utils.castView(view, R.id.tv_send_offLine, "field 'tvSendOffLine'", TextView.class);
    viewTvSendOffLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_phone, "field 'tvModifyPhone' and method 'onViewClicked'");
    target.tvModifyPhone = Utils.castView(view, R.id.tv_modify_phone, "field 'tvModifyPhone'", TextView.class);
    viewTvModifyPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_destroy, "field 'tvDestroy' and method 'onViewClicked'");
    target.tvDestroy = Utils.castView(view, R.id.tv_destroy, "field 'tvDestroy'", TextView.class);
    viewTvDestroy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "field 'tvPolicy' and method 'onViewClicked'");
    target.tvPolicy = Utils.castView(view, R.id.tv_policy, "field 'tvPolicy'", TextView.class);
    viewTvPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gkczsp, "field 'tvGkczsp' and method 'onViewClicked'");
    target.tvGkczsp = Utils.castView(view, R.id.tv_gkczsp, "field 'tvGkczsp'", TextView.class);
    viewTvGkczsp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_login has no field on the fragment, so only its listener is bound and the view is kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'onViewClicked'");
    viewLlLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_version, like ll_login, is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.tv_version, "method 'onViewClicked'");
    viewTvVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared so the rest of unbind can still reach the
    // fragment.
    UserFragment target = this.target;
    // A repeated unbind fails here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvStatus = null;
    target.tvUser = null;
    target.tvPassword = null;
    target.tvQuit = null;
    target.tvIp = null;
    target.tvInfo = null;
    target.tvSmartAgent = null;
    target.tvSendOffLine = null;
    target.tvModifyPhone = null;
    target.tvDestroy = null;
    target.tvPolicy = null;
    target.tvGkczsp = null;

    // Listeners are removed from the views, not just dropped, because each anonymous listener
    // holds the fragment and would keep it reachable through the view.
    viewTvUser.setOnClickListener(null);
    viewTvUser = null;
    viewTvPassword.setOnClickListener(null);
    viewTvPassword = null;
    viewTvQuit.setOnClickListener(null);
    viewTvQuit = null;
    viewTvIp.setOnClickListener(null);
    viewTvIp = null;
    viewTvInfo.setOnClickListener(null);
    viewTvInfo = null;
    viewTvSmartAgent.setOnClickListener(null);
    viewTvSmartAgent = null;
    viewTvSendOffLine.setOnClickListener(null);
    viewTvSendOffLine = null;
    viewTvModifyPhone.setOnClickListener(null);
    viewTvModifyPhone = null;
    viewTvDestroy.setOnClickListener(null);
    viewTvDestroy = null;
    viewTvPolicy.setOnClickListener(null);
    viewTvPolicy = null;
    viewTvGkczsp.setOnClickListener(null);
    viewTvGkczsp = null;
    viewLlLogin.setOnClickListener(null);
    viewLlLogin = null;
    viewTvVersion.setOnClickListener(null);
    viewTvVersion = null;
  }
}
