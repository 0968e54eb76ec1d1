/*
 * Binds the identity-card certification form, whose root is a ScrollView holding three text
 * inputs, four buttons, three images and nine text views. The inflate overloads inflate
 * activity_id_card_certify and delegate to bind, which can also wrap a tree inflated elsewhere.
 * bind resolves the nineteen children one at a time in declaration order and stops at the first
 * that is missing. The constructor therefore runs only with every reference present. The holder
 * keeps no other state, and its fields never change after construction.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityIdCardCertifyBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ScrollView, and returned by getRoot. A root of
   * another type makes bind fail with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRealCertifySubmit;

  /**
   * btnUploadF, btnUploadX and btnUploadZ form a matching F, X and Z set, as do the imgF/X/Z,
   * tvIdNumberF/X/Z and tvRepeatF/X/Z fields. Each member of a set is resolved from its own id.
   */
  @NonNull
  public final Button btnUploadF;

  @NonNull
  public final Button btnUploadX;

  @NonNull
  public final Button btnUploadZ;

  /**
   * The three EditText fields are the only inputs in the holder. The binding reads nothing from
   * them and adds no checks of its own.
   */
  @NonNull
  public final EditText etvIdCardNumber;

  @NonNull
  public final EditText etvPhone;

  @NonNull
  public final EditText etvUserName;

  @NonNull
  public final ImageView imgF;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final ImageView imgZ;

  @NonNull
  public final TextView tvAtyLoginMm;

  @NonNull
  public final TextView tvAtyLoginSjh;

  @NonNull
  public final TextView tvAtyPhone;

  @NonNull
  public final TextView tvIdNumberF;

  @NonNull
  public final TextView tvIdNumberX;

  @NonNull
  public final TextView tvIdNumberZ;

  @NonNull
  public final TextView tvRepeatF;

  @NonNull
  public final TextView tvRepeatX;

  @NonNull
  public final TextView tvRepeatZ;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate. That
   * path guarantees all nineteen arguments are non-null.
   */
  private ActivityIdCardCertifyBinding(@NonNull ScrollView rootView,
      @NonNull Button btnRealCertifySubmit, @NonNull Button btnUploadF, @NonNull Button btnUploadX,
      @NonNull Button btnUploadZ, @NonNull EditText etvIdCardNumber, @NonNull EditText etvPhone,
      @NonNull EditText etvUserName, @NonNull ImageView imgF, @NonNull ImageView imgX,
      @NonNull ImageView imgZ, @NonNull TextView tvAtyLoginMm, @NonNull TextView tvAtyLoginSjh,
      @NonNull TextView tvAtyPhone, @NonNull TextView tvIdNumberF, @NonNull TextView tvIdNumberX,
      @NonNull TextView tvIdNumberZ, @NonNull TextView tvRepeatF, @NonNull TextView tvRepeatX,
      @NonNull TextView tvRepeatZ) {
    this.rootView = rootView;
    this.btnRealCertifySubmit = btnRealCertifySubmit;
    this.btnUploadF = btnUploadF;
    this.btnUploadX = btnUploadX;
    this.btnUploadZ = btnUploadZ;
    this.etvIdCardNumber = etvIdCardNumber;
    this.etvPhone = etvPhone;
    this.etvUserName = etvUserName;
    this.imgF = imgF;
    this.imgX = imgX;
    this.imgZ = imgZ;
    this.tvAtyLoginMm = tvAtyLoginMm;
    this.tvAtyLoginSjh = tvAtyLoginSjh;
    this.tvAtyPhone = tvAtyPhone;
    this.tvIdNumberF = tvIdNumberF;
    this.tvIdNumberX = tvIdNumberX;
    this.tvIdNumberZ = tvIdNumberZ;
    this.tvRepeatF = tvRepeatF;
    this.tvRepeatX = tvRepeatX;
    this.tvRepeatZ = tvRepeatZ;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never does the attaching. If attachToParent is true, the root is added once
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_id_card_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardCertifyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field declaration order: four buttons, then three inputs, then three
      // images, then the nine text views.
      id = R.id.btn_real_certify_submit;
      missingId = "btnRealCertifySubmit";
      Button btnRealCertifySubmit = (Button) rootView.findViewById(id);
      if (btnRealCertifySubmit == null) {
        break missingId;
      }

      id = R.id.btn_upload_f;
      missingId = "btnUploadF";
      Button btnUploadF = (Button) rootView.findViewById(id);
      if (btnUploadF == null) {
        break missingId;
      }

      id = R.id.btn_upload_x;
      missingId = "btnUploadX";
      Button btnUploadX = (Button) rootView.findViewById(id);
      if (btnUploadX == null) {
        break missingId;
      }

      id = R.id.btn_upload_z;
      missingId = "btnUploadZ";
      Button btnUploadZ = (Button) rootView.findViewById(id);
      if (btnUploadZ == null) {
        break missingId;
      }

      id = R.id.etv_idCardNumber;
      missingId = "etvIdCardNumber";
      EditText etvIdCardNumber = (EditText) rootView.findViewById(id);
      if (etvIdCardNumber == null) {
        break missingId;
      }

      id = R.id.etv_phone;
      missingId = "etvPhone";
      EditText etvPhone = (EditText) rootView.findViewById(id);
      if (etvPhone == null) {
        break missingId;
      }

      id = R.id.etv_userName;
      missingId = "etvUserName";
      EditText etvUserName = (EditText) rootView.findViewById(id);
      if (etvUserName == null) {
        break missingId;
      }

      // The image ids are spelled the same as their fields, unlike the underscored ids above. The
      // missingId strings always use the field name, not the id name.
      id = R.id.imgF;
      missingId = "imgF";
      ImageView imgF = (ImageView) rootView.findViewById(id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.imgX;
      missingId = "imgX";
      ImageView imgX = (ImageView) rootView.findViewById(id);
      if (imgX == null) {
        break missingId;
      }

      id = R.id.imgZ;
      missingId = "imgZ";
      ImageView imgZ = (ImageView) rootView.findViewById(id);
      if (imgZ == null) {
        break missingId;
      }

      id = R.id.tv_aty_login_mm;
      missingId = "tvAtyLoginMm";
      TextView tvAtyLoginMm = (TextView) rootView.findViewById(id);
      if (tvAtyLoginMm == null) {
        break missingId;
      }

      id = R.id.tv_aty_login_sjh;
      missingId = "tvAtyLoginSjh";
      TextView tvAtyLoginSjh = (TextView) rootView.findViewById(id);
      if (tvAtyLoginSjh == null) {
        break missingId;
      }

      id = R.id.tv_aty_phone;
      missingId = "tvAtyPhone";
      TextView tvAtyPhone = (TextView) rootView.findViewById(id);
      if (tvAtyPhone == null) {
        break missingId;
      }

      id = R.id.tv_id_number_f;
      missingId = "tvIdNumberF";
      TextView tvIdNumberF = (TextView) rootView.findViewById(id);
      if (tvIdNumberF == null) {
        break missingId;
      }

      id = R.id.tv_id_number_x;
      missingId = "tvIdNumberX";
      TextView tvIdNumberX = (TextView) rootView.findViewById(id);
      if (tvIdNumberX == null) {
        break missingId;
      }

      id = R.id.tv_id_number_z;
      missingId = "tvIdNumberZ";
      TextView tvIdNumberZ = (TextView) rootView.findViewById(id);
      if (tvIdNumberZ == null) {
        break missingId;
      }

      id = R.id.tvRepeatF;
      missingId = "tvRepeatF";
      TextView tvRepeatF = (TextView) rootView.findViewById(id);
      if (tvRepeatF == null) {
        break missingId;
      }

      id = R.id.tvRepeatX;
      missingId = "tvRepeatX";
      TextView tvRepeatX = (TextView) rootView.findViewById(id);
      if (tvRepeatX == null) {
        break missingId;
      }

      id = R.id.tvRepeatZ;
      missingId = "tvRepeatZ";
      TextView tvRepeatZ = (TextView) rootView.findViewById(id);
      if (tvRepeatZ == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null.
      return new ActivityIdCardCertifyBinding((ScrollView) rootView, btnRealCertifySubmit,
          btnUploadF, btnUploadX, btnUploadZ, etvIdCardNumber, etvPhone, etvUserName, imgF, imgX,
          imgZ, tvAtyLoginMm, tvAtyLoginSjh, tvAtyPhone, tvIdNumberF, tvIdNumberX, tvIdNumberZ,
          tvRepeatF, tvRepeatX, tvRepeatZ);
    }
    // Example: if tv_aty_phone is missing, the first twelve lookups succeed and the thirteenth
    // breaks with missingId set to tvAtyPhone. The message ends with that name, and the later
    // views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
