/*
 * Builds each popup's view tree in code and tags its widgets with fixed ids, so callers find them
 * with findViewById instead of holding references. The keyboard is a full-screen shadow frame with
 * a board anchored at the bottom. The board holds a title row, a non-editable PIN field with an
 * image button, and then two key blocks. The digit block is visible, the letter block starts
 * hidden, and each ends with its own switch, image and confirm keys.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.bjca.signet.component.core.keyboard.KeyMap;

/**
 * Builds the SDK's popup views in code, with the view ids that DialogHelper and PinPopupWindow
 * look up: the tip, the two-button confirm, the fingerprint prompt and the PIN keyboard (digits
 * shown first, letters behind the switch key).
 */
public class PopupViewFactory {
    /** The keyboard's title line, which the host sets to what it asks for. */
    public static final int KEYBOARD_TITLE_ID = KeyMap.CAPTURE_FLAG_BASE;

    /**
     * Returns a fresh drawable on each call; colour and stroke are left to the caller.
     */
    public static GradientDrawable createRoundedDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(15f);
        return drawable;
    }

    public static View createMessageView(Context ctx) {
        LinearLayout root = panel(ctx);
        LinearLayout head = new LinearLayout(ctx);
        // The title gets zero width with weight 1, which pushes the close mark to the right end of
        // the row.
        head.addView(text(ctx, 536870913, 18), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        head.addView(text(ctx, 536870916, 18));
        ((TextView) head.findViewById(536870916)).setText("×");
        root.addView(head);
        root.addView(text(ctx, 536870914, 16));
        root.addView(button(ctx, 536870915, "确认"));
        return root;
    }

    public static View createTwoButtonView(Context ctx) {
        LinearLayout root = panel(ctx);
        root.addView(text(ctx, 1342177281, 18));
        root.addView(text(ctx, 1342177282, 16));
        LinearLayout buttons = new LinearLayout(ctx);
        // Cancel is added first so it sits on the left, and the two buttons share the row's width
        // equally.
        buttons.addView(button(ctx, 1342177284, "取消"), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button(ctx, 1342177283, "确认"), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    /** The fingerprint prompt of PinPopupWindow. */
    public static View createView(Context ctx) {
        LinearLayout root = panel(ctx);
        root.addView(text(ctx, 1610612737, 18));
        ImageView icon = new ImageView(ctx);
        icon.setId(1610612738);
        // Layout sizes and padding in this class are raw pixels, so their size on screen varies
        // with screen density.
        root.addView(icon, new LinearLayout.LayoutParams(120, 120));
        root.addView(text(ctx, 1610612740, 16));
        root.addView(button(ctx, 1610612741, "取消"));
        return root;
    }

    public static View createKeyboardView(Context ctx) {
        FrameLayout root = new FrameLayout(ctx);
        root.setBackgroundColor(KeyMap.COLOR_SHADOW);
        LinearLayout board = new LinearLayout(ctx);
        board.setOrientation(LinearLayout.VERTICAL);
        board.setBackgroundColor(KeyMap.COLOR_PANEL_BACKGROUND);
        // The frame fills the popup with the shadow colour, and the board is pinned to its bottom
        // edge.
        root.addView(board, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout head = new LinearLayout(ctx);
        head.setGravity(Gravity.CENTER_VERTICAL);
        head.addView(text(ctx, KEYBOARD_TITLE_ID, 16), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = text(ctx, KeyMap.FLAG_BIT_D, 18);
        close.setText("完成");
        head.addView(close);
        board.addView(head);

        LinearLayout field = new LinearLayout(ctx);
        EditText pinField = new EditText(ctx);
        pinField.setId(KeyMap.FLAG_BIT_F);
        // TYPE_NULL together with no focus keeps the system soft keyboard from opening, so the
        // field is filled by the popup's own keys.
        pinField.setInputType(InputType.TYPE_NULL);
        pinField.setFocusable(false);
        field.addView(pinField, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        field.addView(imageButton(ctx, KeyMap.FLAG_BIT_E), new LinearLayout.LayoutParams(96, 96));
        board.addView(field);

        LinearLayout digits = new LinearLayout(ctx);
        digits.setId(KeyMap.EVENT_CODE_BASE);
        digits.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        // A row starts at i = 0, 3, 6 and 9. This gives three rows of three digits and a fourth
        // row holding the tenth digit and the ABC key.
        for (int i = 0; i < 10; i++) {
            if (i % 3 == 0) {
                row = addRow(ctx, digits);
            }
            int id = KeyMap.DIGIT_TOP_CODE_0 + i;
            // Each label is read from DIGIT_TOP_KEY_CHARS by the button's id, so the map, not i,
            // decides which digit a key shows.
            row.addView(button(ctx, id, String.valueOf(KeyMap.DIGIT_TOP_KEY_CHARS.get(id))), key());
        }
        row.addView(button(ctx, KeyMap.EVENT_CODE_5, "ABC"), key());
        row = addRow(ctx, digits);
        row.addView(imageButton(ctx, KeyMap.EVENT_CODE_1), key());
        row.addView(button(ctx, KeyMap.EVENT_CODE_2, "确定"), key());
        board.addView(digits);

        LinearLayout letters = new LinearLayout(ctx);
        letters.setId(KeyMap.FLAG_BIT_G);
        letters.setOrientation(LinearLayout.VERTICAL);
        // GONE rather than INVISIBLE, so the hidden block takes no height while the digits are
        // shown.
        letters.setVisibility(View.GONE);
        int[] rowEnds = {10, 19, 26};
        int index = 0;
        // index carries on from one row end to the next, giving rows of 10, 9 and 7 letter keys.
        // The third row has an image key placed before its letters.
        for (int end : rowEnds) {
            row = addRow(ctx, letters);
            if (end == 26) {
                row.addView(imageButton(ctx, KeyMap.EVENT_CODE_0), key());
            }
            for (; index < end; index++) {
                int id = KeyMap.LETTER_CODE_0 + index;
                row.addView(button(ctx, id, String.valueOf(KeyMap.LETTER_KEY_CHARS.get(id))), key());
            }
        }
        // The last row of the letter block holds the 123 key, the image key and the confirm key,
        // each a third of the width.
        row = addRow(ctx, letters);
        row.addView(button(ctx, KeyMap.ACTION_CODE_2, "123"), key());
        row.addView(imageButton(ctx, KeyMap.ACTION_CODE_0), key());
        row.addView(button(ctx, KeyMap.ACTION_CODE_1, "确定"), key());
        board.addView(letters);
        return root;
    }

    private static LinearLayout panel(Context ctx) {
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(40, 30, 40, 30);
        GradientDrawable bg = createRoundedDrawable();
        bg.setColor(Color.WHITE);
        root.setBackground(bg);
        return root;
    }

    /**
     * The new row keeps LinearLayout's default horizontal orientation and is attached to the
     * parent before it is returned, so callers only need to add keys.
     */
    private static LinearLayout addRow(Context ctx, LinearLayout parent) {
        LinearLayout row = new LinearLayout(ctx);
        parent.addView(row);
        return row;
    }

    private static LinearLayout.LayoutParams key() {
        // Width 0 with weight 1 shares a row equally among its keys, and a new params object is
        // made for each key.
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private static TextView text(Context ctx, int id, int size) {
        TextView view = new TextView(ctx);
        view.setId(id);
        // TextView takes this size in scaled pixels, its default unit.
        view.setTextSize(size);
        view.setTextColor(Color.BLACK);
        return view;
    }

    private static Button button(Context ctx, int id, String label) {
        Button button = new Button(ctx);
        button.setId(id);
        button.setText(label);
        return button;
    }

    private static ImageButton imageButton(Context ctx, int id) {
        ImageButton button = new ImageButton(ctx);
        button.setId(id);
        return button;
    }
}
