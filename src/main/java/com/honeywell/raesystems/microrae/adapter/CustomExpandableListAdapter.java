/*
 * Adapts the navigation drawer for an ExpandableListView. Groups are the NavDrawerItem list in its
 * given order. Each group's children are the strings the map holds under that group's title. Group
 * and child ids are plain positions. Views are inflated from drawer_group and drawer_child, and
 * reused when the list passes one back.
 */
package com.honeywell.raesystems.microrae.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.honeywell.raesystems.microrae.R;
import com.honeywell.raesystems.microrae.model.NavDrawerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The drawer's rows: one group per NavDrawerItem, in the order of the list (the array's order),
 * with the children that the map holds under the group's title.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;
    private ArrayList<NavDrawerItem> groups;
    /**
     * Looked up by each group's title. A title with no entry makes getChildrenCount and getChild
     * fail on the null list.
     */
    private Map<String, List<String>> children;

    public CustomExpandableListAdapter(Context context, ArrayList<NavDrawerItem> groups,
                                       Map<String, List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // This is called for every group, even one without children, so every title needs at least
        // an empty list in the map.
        return children.get(groups.get(groupPosition).getTitle()).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition).getTitle()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions are the ids, which is why hasStableIds returns false: the ids shift if the
        // lists change.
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
        // A recycled view is reused as is, so every field it shows must be set again below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drawer_group, parent, false);
        }
        NavDrawerItem item = groups.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
        // -1 marks an item with no icon, and then the ImageView is left untouched.
        if (item.getIcon() != -1) {
            icon.setImageResource(item.getIcon());
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drawer_child, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.title)).setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // True, so taps on child rows reach the list's child click listener.
        return true;
    }
}
