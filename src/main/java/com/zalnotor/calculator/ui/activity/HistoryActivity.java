/*
 * Loads saved History records through LitePal, newest first, and splits runs of records sharing a
 * month-day string into two parallel lists: date keys and history groups. Both lists feed an
 * expandable list whose groups all start expanded, with an empty view shown when there is nothing
 * to list. Clicks on the back and delete buttons arrive in onViewClicked. Back closes the screen,
 * and delete opens a confirmation dialog with red OK and Cancel buttons.
 */
package com.zalnotor.calculator.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import adapter.HistoryAdapter;
import common.BaseActivity;
import common.CancelListener;
import common.ChildClickListener;
import common.ClearHistoryListener;
import common.GroupClickListener;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.item.History;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class HistoryActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.deleteBtn)
    ImageButton deleteBtn;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    public HistoryAdapter adapter;
    public ArrayList dateKeys;
    public ArrayList historyGroups;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        // Only rows with an id above 0 are read, ordered by calculateTime descending and capped at
        // 500, so older entries never appear.
        List<History> list = LitePal.where("id > ?", "0").order("calculateTime desc").limit(500).find(History.class);
        dateKeys = new ArrayList();
        historyGroups = new ArrayList();
        ArrayList<History> currentGroup = new ArrayList<>();
        int count = list.size();
        for (int i = 0; i < count; i++) {
            History curHis = list.get(i);
            //最近的日期出现在链表的前部
            String dateFormat = new SimpleDateFormat("MM-dd").format(new Date(curHis.getCalculateTime()));
            //加入分组
            // The same month and day in another year starts a group of its own.
            if (dateKeys.isEmpty() || !dateFormat.equals(dateKeys.get(dateKeys.size() - 1))) {
                //加入一组历史
                if (!currentGroup.isEmpty()) {
                    // A finished group is stored only when a new date begins, and only if it holds
                    // entries; this skips the empty list created before the loop.
                    historyGroups.add(currentGroup);
                }
                //如果没有这个日期
                dateKeys.add(dateFormat);
                //创建新的日期
                currentGroup = new ArrayList<>();
                currentGroup.add(curHis);
            } else {
                currentGroup.add(curHis);
            }
            //到了最后一个
            if (i == list.size() - 1) {
                // The last group never meets a following date, so it is stored here. Records on
                // 05-02, 05-02 and 05-01 give keys [05-02, 05-01] and groups [[first, second],
                // [third]], one group per key. With no records the loop never runs and both lists
                // stay empty.
                historyGroups.add(currentGroup);
            }
        }
        adapter = new HistoryAdapter(dateKeys, historyGroups);
        // Set the adapter
        expandableListView.setAdapter(adapter);
        // expand all Groups
        for (int i = 0; i < adapter.getGroupCount(); i++)
            expandableListView.expandGroup(i);
        expandableListView.setOnGroupClickListener(new GroupClickListener());
        expandableListView.setOnChildClickListener(new ChildClickListener(this));
        //控制空页面的显示
        expandableListView.setEmptyView(findViewById(android.R.id.empty));
        expandableListView.setOnItemLongClickListener(new HistoryLongClickListener(this));
    }


    @OnClick({R.id.backBtn, R.id.deleteBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.deleteBtn:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.clear_history_message).setTitle(R.string.clear_history_title);
                builder.setPositiveButton(R.string.ok, new ClearHistoryListener(this));
                builder.setNegativeButton(R.string.cancel, new CancelListener());
                AlertDialog dialog = builder.create();
                dialog.show();
                // The dialog creates its buttons when shown, so they are fetched after show();
                // before that call they would be null.
                TextView positive = (TextView) dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                TextView negative = (TextView) dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                positive.setTextColor(Color.RED);
                negative.setTextColor(Color.RED);
                break;
        }
    }
}
