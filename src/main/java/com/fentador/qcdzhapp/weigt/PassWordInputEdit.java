/*
 * A vertical layout built in code with an optional title row, a row of six cells showing '*' per
 * entered digit, and a 3-column keypad whose ten digits are shuffled on each construction, with
 * cancel at position 9 and delete at 11. Keypresses edit builder, then changeEdit brings the cells
 * in line by comparing builder's length with count. The listener gets msgClick from the title,
 * cancel from the cancel key, and inputOver when the sixth digit arrives.
 */
package com.fentador.qcdzhapp.weigt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentador.qcdzhapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class PassWordInputEdit extends LinearLayout {
    private static final int PASSWORD_LENGTH = 6;
    private static final int NUMBERS = 10;
    /**
     * Ten digits plus the cancel and delete keys.
     */
    private static final int BTN_COUNT = 12;
    private Context mContext;
    private String title;
    private boolean titleEnable;
    private int titleColor;
    private int titleSize;
    /**
     * Pixel sizes are computed once from display density before any view is built.
     */
    private int oneDp;
    private int tenDp;
    private int fiftyDp;
    private LinearLayout editLayout;
    private InputListener listener;
    /**
     * Number of cells currently showing '*'; changeEdit compares it with builder's length to find
     * which one cell to update.
     */
    private int count = 0;
    private List<String> datas;
    /**
     * Entered digits; never longer than PASSWORD_LENGTH.
     */
    private StringBuilder builder;

    public PassWordInputEdit(Context context) {
        this(context, null);
    }

    public PassWordInputEdit(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PassWordInputEdit(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        init(attributeSet);
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    private void init(AttributeSet attributeSet) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attributeSet, R.styleable.PassWordInputEdit);
        title = typedArray.getString(R.styleable.PassWordInputEdit_titleMsg);
        titleEnable = typedArray.getBoolean(R.styleable.PassWordInputEdit_titleClickEnable, false);
        titleColor = typedArray.getColor(R.styleable.PassWordInputEdit_titleColor, Color.parseColor("#000000"));
        // Falls back to 14 when the attribute is absent.
        titleSize = typedArray.getLayoutDimension(R.styleable.PassWordInputEdit_titleSize, 14);
        typedArray.recycle();
        oneDp = dp2px(1);
        tenDp = dp2px(10);
        fiftyDp = dp2px(50);
        builder = new StringBuilder();
        initTitle();
        initEditText();
        initKeyboard();
    }

    private void initTitle() {
        // Without a title, neither the top line nor the title row is added.
        if (TextUtils.isEmpty(title))
            return;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, oneDp);
        View topLine = new View(mContext);
        topLine.setBackgroundColor(Color.GRAY);
        addView(topLine, params);
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        relativeLayout.setGravity(Gravity.CENTER_VERTICAL);
        TextView tvMsg = new TextView(mContext);
        tvMsg.setText(title);
        tvMsg.setTextColor(titleColor);
        tvMsg.setTextSize(titleSize);
        tvMsg.setPadding(tenDp, tenDp, tenDp, tenDp);
        RelativeLayout.LayoutParams paramss = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramss.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tvMsg.setLayoutParams(paramss);
        relativeLayout.addView(tvMsg);
        LayoutParams paramst = new LayoutParams(LayoutParams.MATCH_PARENT, fiftyDp);
        addView(relativeLayout, paramst);
        // The title is clickable only when titleClickEnable is set.
        if (titleEnable) {
            tvMsg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.msgClick();
                    }
                }
            });
        }
    }

    private void initEditText() {
        LayoutParams dp1topParams = new LayoutParams(LayoutParams.MATCH_PARENT, oneDp);
        View topLine = new View(mContext);
        topLine.setBackgroundColor(Color.GRAY);
        addView(topLine, dp1topParams);

        editLayout = new LinearLayout(mContext);
        editLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, fiftyDp);
        addView(editLayout, layoutParams);

        LayoutParams line = new LayoutParams(oneDp, LayoutParams.MATCH_PARENT);
        // Width 0 with weight 1 makes the six cells share the row equally.
        LayoutParams tv = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            editLayout.addView(textView, tv);
            // Separators go only between cells, so the 11 children alternate cell, line, and cell
            // i sits at child index 2*i.
            if (i != PASSWORD_LENGTH - 1) {
                View view = new View(mContext);
                view.setBackgroundColor(Color.GRAY);
                editLayout.addView(view, line);
            }
        }
        View bottonLine = new View(mContext);
        bottonLine.setBackgroundColor(Color.GRAY);
        addView(bottonLine, dp1topParams);
    }


    private void initKeyboard() {
        // Pool of digits 0 to 9; each draw removes its pick, so each digit lands on exactly one
        // key.
        List<Integer> integers = new ArrayList<>(NUMBERS);
        for (int i = 0; i < NUMBERS; i++) {
            integers.add(i);
        }
        Random random = new Random();

        String[] keys = new String[BTN_COUNT];
        for (int i = 0; i < BTN_COUNT; i++) {
            // Positions 9 and 11 hold fixed actions, leaving ten positions, including the middle
            // of the bottom row, for the ten digits.
            if (i == 9) {
                keys[9] = "取消";
            } else if (i == 11) {
                keys[11] = "删除";
            } else {
                int index = random.nextInt(integers.size());
                keys[i] = integers.get(index) + "";
                integers.remove(index);
            }
        }
        // Fixed-size list view over keys, read both by the adapter and, through keys, by the click
        // handler.
        datas = Arrays.asList(keys);
        GridView gridView = new GridView(mContext);
        gridView.setNumColumns(3);
        gridView.setBackgroundColor(Color.GRAY);
        gridView.setHorizontalSpacing(oneDp);
        gridView.setVerticalSpacing(oneDp);
        gridView.setAdapter(new MyGridAdapter());

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With a listener set, the cancel key only reports cancel and leaves the entered
                // digits unchanged.
                if (position == 9 && null != listener) {
                    listener.cancel();
                    return;
                }
                if (position == 11) {
                    // Delete on empty input does nothing.
                    int length = builder.length();
                    if (length > 0) {
                        builder.deleteCharAt(length - 1);
                        changeEdit();
                    }
                } else {
                    // 已输满时忽略多余的按键
                    if (builder.length() >= PASSWORD_LENGTH) {
                        return;
                    }
                    builder.append(keys[position]);
                    // inputOver fires before changeEdit, so the sixth '*' is drawn after the
                    // callback returns; builder is kept, so more digits are ignored until one is
                    // deleted.
                    if (builder.length() == PASSWORD_LENGTH && null != listener) {
                        listener.inputOver(builder.toString());
                    }
                    changeEdit();
                }
            }
        });
        addView(gridView);
        LayoutParams bottonLineParams = new LayoutParams(LayoutParams.MATCH_PARENT, oneDp);
        View bottonLine = new View(mContext);
        bottonLine.setBackgroundColor(Color.GRAY);
        addView(bottonLine, bottonLineParams);
    }

    private void changeEdit() {
        int length = builder.length();
        if (length > count) {
            // Example: length 3 with count 2 puts '*' in child (3-1)*2 = 4, the third cell; this
            // holds because each press changes the length by exactly one.
            TextView textView = (TextView) editLayout.getChildAt((length - 1) * 2);
            textView.setText("*");
        } else if (length < count) {
            // Example: after delete, length 2 with count 3 clears child 4, the third cell.
            TextView textView = (TextView) editLayout.getChildAt((count - 1) * 2);
            textView.setText("");
        }
        count = length;
        editLayout.postInvalidate();
    }

    public int dp2px(float dp) {
        final float density = mContext.getResources().getDisplayMetrics().density;
        // Rounds to nearest: density 2.75 and 1 dp give 3.25, so 3 px.
        return (int) (dp * density + 0.5f);
    }

    public interface InputListener {
        void msgClick();

        void cancel();

        void inputOver(String password);
    }

    class MyGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new key view is inflated on every call; convertView is never reused.
            convertView = View.inflate(mContext, R.layout.item_pop, null);
            TextView tv_key = convertView.findViewById(R.id.tv_key);
            tv_key.setText(datas.get(position));
            return convertView;
        }
    }

}
