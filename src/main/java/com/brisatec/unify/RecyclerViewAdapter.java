package com.brisatec.unify;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each entry as a row with its two words. It keeps the list it is given, so MainActivity's
 * filter() can rewrite that list in place and then call notifyDataSetChanged().
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
	Context context;
	ArrayList<CustomItem> items;

	public RecyclerViewAdapter(Context context, ArrayList<CustomItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_main, parent, false);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		CustomItem item = items.get(position);
		holder.txvNorth.setText(item.getNorthKorean());
		holder.txvSouth.setText(item.getSouthKorean());
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		TextView txvNorth, txvSouth;

		public ViewHolder(View v) {
			super(v);
			txvNorth = v.findViewById(R.id.txv_north);
			txvSouth = v.findViewById(R.id.txv_south);
		}
	}
}
