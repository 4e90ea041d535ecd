/*
 * Binds an array of Idiom objects to list rows. A row layout is inflated only when the list offers
 * no recycled view, and each row's image and title are then filled in.
 */
package com.telsavia.idiomapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/*
    成語列表的Adapter: 每一列顯示成語的圖片與成語。
 */
public class IdiomAdapter extends ArrayAdapter<Idiom> {
    private final int layoutResourceId;

    public IdiomAdapter(Context context, int layoutResourceId, Idiom[] data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the right layout, so only its image and text are replaced.
        // The row layout must contain imgIcon and txtTitle.
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }
        Idiom idiom = getItem(position);
        ((ImageView) row.findViewById(R.id.imgIcon)).setImageResource(idiom.icon);
        ((TextView) row.findViewById(R.id.txtTitle)).setText(idiom.title);
        return row;
    }
}
