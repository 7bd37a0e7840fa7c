/*
 * Drives MainActivity under Robolectric and checks what its RecyclerView shows against the
 * activity's searchData and mItems. start() gives each test a freshly set-up activity, and type()
 * and click() then change the search text or press views, idling the main looper so queued work
 * finishes before the asserts read the adapter.
 */
package com.brisatec.unify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity;
	RecyclerView list;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = activity.findViewById(R.id.rcv_main);
	}

	/**
	 * Setting the text can leave main-thread work queued, so idling the looper lets getItemCount()
	 * report the filtered count.
	 */
	void type(String text) {
		activity.edtSearch.setText(text);
		shadowOf(Looper.getMainLooper()).idle();
	}

	void click(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsEveryEntryWithBothWords() {
		assertEquals(32, activity.searchData.size());
		assertEquals(activity.searchData.size(), list.getAdapter().getItemCount());
		// findViewByPosition returns null for a row that is not laid out, so this relies on
		// position 4 being on screen after setup.
		View row = list.getLayoutManager().findViewByPosition(4);
		assertEquals("가락지빵", ((TextView) row.findViewById(R.id.txv_north)).getText().toString());
		assertEquals("도넛", ((TextView) row.findViewById(R.id.txv_south)).getText().toString());
	}

	@Test
	public void typingFiltersOnEitherWord() {
		type("곽");
		assertEquals(1, list.getAdapter().getItemCount());
		type("도시락");
		assertEquals(1, list.getAdapter().getItemCount());
		// "곽밥" does not contain "도시락", so this single match came from the South word.
		assertEquals("곽밥", activity.mItems.get(0).getNorthKorean());
		type("없는말");
		assertEquals(0, list.getAdapter().getItemCount());
	}

	@Test
	public void cancelRestoresTheFullList() {
		type("곽");
		click(R.id.btn_search_cancle);
		assertEquals(activity.searchData.size(), list.getAdapter().getItemCount());
	}

	@Test
	public void searchButtonTogglesTheBarAndKeepsTheFilter() {
		View bar = activity.findViewById(R.id.ll_search);
		assertEquals(View.GONE, bar.getVisibility());
		click(R.id.imgbtn_search);
		assertEquals(View.VISIBLE, bar.getVisibility());
		type("곽");
		click(R.id.imgbtn_search);
		assertEquals(View.GONE, bar.getVisibility());
		// Hiding the bar keeps the filter, so the count stays at the one "곽" match.
		assertEquals(1, list.getAdapter().getItemCount());
	}

	@Test
	public void shortcutsJumpTheList() {
		LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
		click(R.id.txv_move_ga);
		assertEquals(4, layout.findFirstVisibleItemPosition());
		click(R.id.txv_move_1);
		assertEquals(0, layout.findFirstVisibleItemPosition());
	}
}
