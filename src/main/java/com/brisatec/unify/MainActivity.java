/*
 * Shows a searchable list of word pairs, read through getNorthKorean and getSouthKorean, with a
 * banner ad and a row of index labels. onCreate binds the views, fills mItems from four hard-coded
 * batches, copies it into searchData, and gives mItems to a RecyclerViewAdapter. Each edit in the
 * search field rebuilds mItems from searchData by substring match and tells the adapter to redraw.
 * The search button shows or hides the search row, and each index label scrolls the list to a
 * fixed position. searchData is the master copy and mItems is what is displayed.
 */
package com.brisatec.unify;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Fields are package-private and set in onCreate, and the anonymous listeners below read them.
 */
public class MainActivity extends Activity {
	/**
	 * filter logs under this tag with "d" appended, which keeps its output separate.
	 */
	private final static String TAG = "devlog";
	
	RecyclerView recyclerView;
	RecyclerViewAdapter rcvAdapter;
	LinearLayout llSearch;
	EditText edtSearch;
	ImageButton ibtnSearch;
	Button btnSearchCancle;
	
	TextView txvMoveNumber, txvMoveGa, txvMoveNa, txvMoveDa, txvMoveRa, txvMoveMa, txvMoveBa;
	TextView txvMoveSa, txvMoveA, txvMoveJa, txvMoveCha, txvMoveKa, txvMoveTa, txvMovePa, txvMoveHa;	

	/**
	 * The displayed list. filter clears and refills this same instance and never replaces it.
	 */
	ArrayList<CustomItem> mItems;
	/**
	 * Unfiltered snapshot filled once by addData. filter only reads it.
	 */
	ArrayList<CustomItem> searchData;	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// ----------Views----------
		recyclerView = findViewById(R.id.rcv_main);
		llSearch = findViewById(R.id.ll_search);
		edtSearch = findViewById(R.id.edt_search);
		ibtnSearch = findViewById(R.id.imgbtn_search);
		btnSearchCancle = findViewById(R.id.btn_search_cancle);
		
		txvMoveNumber = findViewById(R.id.txv_move_1);
		txvMoveGa = findViewById(R.id.txv_move_ga);
		txvMoveNa = findViewById(R.id.txv_move_na);
		txvMoveDa = findViewById(R.id.txv_move_da);
		txvMoveRa = findViewById(R.id.txv_move_ra);
		txvMoveMa = findViewById(R.id.txv_move_ma);
		txvMoveBa = findViewById(R.id.txv_move_ba);
		txvMoveSa = findViewById(R.id.txv_move_sa);
		txvMoveA = findViewById(R.id.txv_move_a);
		txvMoveJa = findViewById(R.id.txv_move_ja);
		txvMoveCha = findViewById(R.id.txv_move_cha);
		txvMoveKa = findViewById(R.id.txv_move_ka);
		txvMoveTa = findViewById(R.id.txv_move_ta);
		txvMovePa = findViewById(R.id.txv_move_pa);
		txvMoveHa = findViewById(R.id.txv_move_ha);
		
		mItems = new ArrayList<CustomItem>();
		searchData = new ArrayList<CustomItem>();
		
		// ----------Ad----------		
		AdView adView = findViewById(R.id.adView);
		// A default request with no extra targeting. The transparent background lets the layout
		// behind the banner show through.
		AdRequest adReq = new AdRequest.Builder().build();
		adView.setBackgroundColor(Color.TRANSPARENT);
		adView.loadAd(adReq);

		// Must run before the adapter is built and before any text change, because filter rebuilds
		// mItems only from searchData. With an empty searchData the first keystroke would clear
		// the list.
		addData();
		// The adapter is given mItems itself, and filter later rebuilds that list in place.
		rcvAdapter = new RecyclerViewAdapter(this, mItems);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(rcvAdapter);
		
		btnSearchCancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// setText fires the TextWatcher, so clearing the field passes an empty query to
				// filter and restores the full list.
				edtSearch.setText(null);				
			}
		});
		
		ibtnSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Anything other than GONE, including INVISIBLE, falls to the else branch and
				// becomes GONE.
				if(llSearch.getVisibility() == View.GONE) {				
					llSearch.setVisibility(View.VISIBLE);
				}else {
					llSearch.setVisibility(View.GONE);
				}
			}
		});

		// Only onTextChanged does work. The other two callbacks are required by the interface and
		// stay empty.
		edtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				Log.i(TAG, "onTextChanged");
				// Reads the whole field rather than the changed slice s, so every edit refilters
				// from scratch against the full query.
				String filterText = edtSearch.getText().toString().toLowerCase(Locale.getDefault());
				filter(filterText);
			}
		});
		
		// Index shortcuts: jump to the first entry of each initial consonant
		txvMoveNumber.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				// The cast relies on the LinearLayoutManager set in onCreate. Offset 0 places the
				// target position flush with the top edge.
				mLayoutManager.scrollToPositionWithOffset(0, 0);					
			}
		});
		
		txvMoveGa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				// The position is a literal and is not looked up from mItems, so it stays the same
				// whatever the list currently holds.
				mLayoutManager.scrollToPositionWithOffset(4, 0);					
			}
		});
		
		txvMoveNa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				mLayoutManager.scrollToPositionWithOffset(824, 0);					
			}
		});
		txvMoveDa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				mLayoutManager.scrollToPositionWithOffset(1019, 0);					
			}
		});
		txvMoveRa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				mLayoutManager.scrollToPositionWithOffset(1228, 0);					
			}
		});
		txvMoveMa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				mLayoutManager.scrollToPositionWithOffset(1332, 0);					
			}
		});
		txvMoveBa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				mLayoutManager.scrollToPositionWithOffset(1595, 0);					
			}
		});
		txvMoveSa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				mLayoutManager.scrollToPositionWithOffset(1931, 0);					
			}
		});
		txvMoveA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				mLayoutManager.scrollToPositionWithOffset(2265, 0);					
			}
		});
		txvMoveJa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				mLayoutManager.scrollToPositionWithOffset(2758, 0);					
			}
		});
		txvMoveCha.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				mLayoutManager.scrollToPositionWithOffset(3184, 0);					
			}
		});
		txvMoveKa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				mLayoutManager.scrollToPositionWithOffset(3315, 0);					
			}
		});
		txvMoveTa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				mLayoutManager.scrollToPositionWithOffset(3373, 0);					
			}
		});
		txvMovePa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				mLayoutManager.scrollToPositionWithOffset(3484, 0);					
			}
		});
		txvMoveHa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				mLayoutManager.scrollToPositionWithOffset(3581, 0);					
			}
		});
	}

	public void filter(String charText) {
		// Lowercases again so that direct callers get the same normalising as the text watcher.
		// Entries are compared as stored, so case is only folded on the query side.
		charText = charText.toLowerCase(Locale.getDefault());
		Log.i(TAG + "d", "charText = " + charText);
		mItems.clear();
		// An empty query brings back every entry in addData order.
		if (charText.length() == 0) {
			Log.i(TAG + "d", "length = 0");
			mItems.clear();
			mItems.addAll(searchData);
		} else {
			for (CustomItem wp : searchData) {
				// Plain substring match on either field, keeping searchData order. For example,
				// "전화" keeps ("손전화", "휴대 전화") and "빵" keeps only ("가락지빵", "도넛").
				if (wp.getNorthKorean().contains(charText) || wp.getSouthKorean().contains(charText)) {
					mItems.add(wp);
				}
			}
		}
		// A whole-dataset notify, since any keystroke can change the list arbitrarily and no
		// per-item changes are computed.
		rcvAdapter.notifyDataSetChanged();
	}

	/**
	 * Batches are appended in order, so their order sets the list positions: 32 entries at
	 * positions 0 to 31. mItems is not cleared first, so a second call would append duplicates
	 * while searchData is reset to match.
	 */
	public void addData() {
		addData1();
		addData2();
		addData3();
		addData4();

		// Keep an unfiltered copy for searching
		searchData.clear();
		// A separate list holding the same CustomItem objects, so filter clearing mItems leaves
		// this snapshot intact.
		searchData.addAll(mItems);
	}

	/**
	 * Each batch appends eight pairs. Across batches the first fields run in Hangul initial order,
	 * with the digit-led entries first.
	 */
	public void addData1() {
		mItems.add(new CustomItem("1차방정식", "일차 방정식"));
		mItems.add(new CustomItem("2중창", "이중창"));
		mItems.add(new CustomItem("3각형", "삼각형"));
		mItems.add(new CustomItem("4각형", "사각형"));
		mItems.add(new CustomItem("가락지빵", "도넛"));
		mItems.add(new CustomItem("곽밥", "도시락"));
		mItems.add(new CustomItem("나들문", "출입문"));
		mItems.add(new CustomItem("내굴", "연기"));
	}

	/**
	 * Continues with entries starting 단 through 비.
	 */
	public void addData2() {
		mItems.add(new CustomItem("단물", "주스"));
		mItems.add(new CustomItem("닭알", "달걀"));
		mItems.add(new CustomItem("로동", "노동"));
		mItems.add(new CustomItem("리론", "이론"));
		mItems.add(new CustomItem("몸까기", "다이어트"));
		mItems.add(new CustomItem("문화어", "표준어"));
		mItems.add(new CustomItem("볶음머리", "파마"));
		mItems.add(new CustomItem("비지깨", "성냥"));
	}

	/**
	 * Continues with entries starting 손 through 창.
	 */
	public void addData3() {
		mItems.add(new CustomItem("손기척", "노크"));
		mItems.add(new CustomItem("손전화", "휴대 전화"));
		mItems.add(new CustomItem("얼음보숭이", "아이스크림"));
		mItems.add(new CustomItem("우등불", "모닥불"));
		mItems.add(new CustomItem("조선말", "한국어"));
		mItems.add(new CustomItem("집짐승", "가축"));
		mItems.add(new CustomItem("차마당", "주차장"));
		mItems.add(new CustomItem("창가림", "커튼"));
	}

	/**
	 * Last batch, with entries starting 콤 through 후, closing the list.
	 */
	public void addData4() {
		mItems.add(new CustomItem("콤퓨터", "컴퓨터"));
		mItems.add(new CustomItem("콩우유", "두유"));
		mItems.add(new CustomItem("통졸임", "통조림"));
		mItems.add(new CustomItem("튐성", "탄력성"));
		mItems.add(new CustomItem("풀색", "초록색"));
		mItems.add(new CustomItem("피줄", "핏줄"));
		mItems.add(new CustomItem("해빛", "햇빛"));
		mItems.add(new CustomItem("후날", "훗날"));
	}

}
