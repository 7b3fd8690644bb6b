package com.youyi.yyviewsdklibrary.View;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the yyviewsdklibrary title bar, which no registry serves: a back image and a title
 * in a bar, and a line under it; tapping the image or the title tells the listener.
 */
public class TitleBarView extends LinearLayout {
    private final LinearLayout bar;
    private final ImageView back;
    private final TextView title;
    private final View line;
    private onItemClickListener listener;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = dp(12);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        back = new ImageView(context);
        back.setPadding(padding, padding, padding, padding);
        back.setVisibility(GONE);
        title = new TextView(context);
        title.setTextSize(18);
        title.setPadding(padding, padding, padding, padding);
        line = new View(context);
        line.setBackgroundColor(0xFFBDBDBD);
        line.setVisibility(GONE);
        bar.addView(back, new LayoutParams(dp(48), dp(48)));
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, dp(1)));
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBackClick(view);
                }
            }
        });
        title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTitleClick(view);
                }
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void showBack(boolean show) {
        back.setVisibility(show ? VISIBLE : GONE);
    }

    public void showLine(boolean show) {
        line.setVisibility(show ? VISIBLE : GONE);
    }

    public void setImgBack(int drawableId) {
        back.setImageResource(drawableId);
    }

    public void setBg(int colorId) {
        bar.setBackgroundResource(colorId);
    }

    public void setTitleColor(int colorId) {
        title.setTextColor(getResources().getColor(colorId));
    }

    public interface onItemClickListener {
        void onBackClick(View view);

        void onTitleClick(View view);

        void onMenuClick(View view);
    }
}
