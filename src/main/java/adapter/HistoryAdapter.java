/*
 * Feeds an expandable list from two lists kept side by side: dateKeys gives each group's heading
 * and groups holds that group's History rows at the same index. Group and child counts come only
 * from groups, so dateKeys needs an entry for every group position. Ids are plain positions and
 * are not stable. Each row reuses the recycled view when one is passed, and otherwise inflates a
 * built-in platform layout.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zalnotor.calculator.item.History;

import java.util.ArrayList;
import java.util.List;

/**
 * The history list: one group per day (its "MM-dd" key is the heading), one row per calculation,
 * with the expression above its result.
 */
public class HistoryAdapter extends BaseExpandableListAdapter {
    /**
     * The heading for each group, read only in getGroupView through String.valueOf, so an element
     * of any type prints its text and a null prints "null".
     */
    private final ArrayList dateKeys;
    /**
     * Each element must be a List of History, because the casts in getChildrenCount and getChild
     * fail on anything else.
     */
    private final ArrayList groups;

    /**
     * Both lists are kept by reference, so changes the caller makes later show up once the list
     * view is refreshed.
     */
    public HistoryAdapter(ArrayList dateKeys, ArrayList groups) {
        this.dateKeys = dateKeys;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((List) groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public History getChild(int groupPosition, int childPosition) {
        // getChildView reads its row through this method, so the same casts apply to it.
        return (History) ((List) groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(String.valueOf(dateKeys.get(groupPosition)));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        // text1 receives the calculate expression and text2 the display expression.
        History history = getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(android.R.id.text1)).setText(history.getCalculateExpression());
        ((TextView) view.findViewById(android.R.id.text2)).setText(history.getDisplayExpression());
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
