/*
 * Shows a row of five tabs, each a LinearLayout holding a label and an indicator image, above a
 * container that shows one child fragment at a time. createView builds one fragment per tab, shows
 * the first one and gives every tab a click listener. A click colours the tapped label
 * color_191636 and shows its indicator, colours the other four labels color_999aa8 and hides their
 * indicators, then passes that tab's fragment to addFragment. The listeners read the bound tab
 * views, so those views must be bound before createView runs.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;

import java.util.ArrayList;

/**
 * 浏览记录
 */
public class BrowsingFragment extends SwipeRefreshBaseFragment {
	/**
	 * Each group of rl_n, tv_n and img_n is one tab: its click target, its label and its
	 * indicator. The number n matches the fragment that the tab shows.
	 */
	@Bind(R.id.rl_1)
	LinearLayout rl_1;
	@Bind(R.id.tv_1)
	TextView tv_1;
	@Bind(R.id.img_1)
	ImageView img_1;

	@Bind(R.id.rl_2)
	LinearLayout rl_2;
	@Bind(R.id.tv_2)
	TextView tv_2;
	@Bind(R.id.img_2)
	ImageView img_2;

	@Bind(R.id.rl_3)
	LinearLayout rl_3;
	@Bind(R.id.tv_3)
	TextView tv_3;
	@Bind(R.id.img_3)
	ImageView img_3;

	@Bind(R.id.rl_4)
	LinearLayout rl_4;
	@Bind(R.id.tv_4)
	TextView tv_4;
	@Bind(R.id.img_4)
	ImageView img_4;

	@Bind(R.id.rl_5)
	LinearLayout rl_5;
	@Bind(R.id.tv_5)
	TextView tv_5;
	@Bind(R.id.img_5)
	ImageView img_5;

	/**
	 * Filled in tab order 1 to 5 by createView.
	 */
	private ArrayList<Fragment> fragments;
	/**
	 * A single instance is kept for each tab and reused on every click, so going back to a tab
	 * puts the same object back into the container and not a new one.
	 */
	private Fragment1 oneFrament;
	private Fragment2 twoFrament;
	private Fragment3 threeFrament;
	private Fragment4 fourFrament;
	private Fragment5 fiveFrament;

	/**
	 * The layout must hold every rl, tv and img id read by the binder, and also the browsing_view
	 * container used by addFragment.
	 */
	@Override
	public int getLayoutId() {
		return R.layout.fragment_browsing;
	}

	@Override
	public void createView(ViewGroup container, View parentView,
			Bundle savedInstanceState) {

		// Fresh instances are made on every createView, so a rebuilt view never reuses the tab
		// fragments of an earlier view.
		fragments = new ArrayList<Fragment>();
		oneFrament = new Fragment1();
		twoFrament = new Fragment2();
		threeFrament = new Fragment3();
		fourFrament = new Fragment4();
		fiveFrament = new Fragment5();

		fragments.add(oneFrament);
		fragments.add(twoFrament);
		fragments.add(threeFrament);
		fragments.add(fourFrament);
		fragments.add(fiveFrament);
		// Only the content is set here. No colour or visibility is applied, so tab 1 looks
		// selected at the start only if the layout already styles it that way.
		addFragment(oneFrament);
		// Each listener sets all five tabs and does not track which tab was active before. Tapping
		// the tab that is already shown simply applies the same styling again and replaces its
		// fragment with itself.
		rl_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tv_1.setTextColor(getContext().getResources().getColor(
						R.color.color_191636));
				img_1.setVisibility(View.VISIBLE);
				tv_2.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_2.setVisibility(View.GONE);
				tv_3.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_3.setVisibility(View.GONE);
				tv_4.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_4.setVisibility(View.GONE);
				tv_5.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_5.setVisibility(View.GONE);

				addFragment(oneFrament);
			}
		});
		rl_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tv_1.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_1.setVisibility(View.GONE);
				tv_2.setTextColor(getContext().getResources().getColor(
						R.color.color_191636));
				img_2.setVisibility(View.VISIBLE);
				tv_3.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_3.setVisibility(View.GONE);
				tv_4.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_4.setVisibility(View.GONE);
				tv_5.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_5.setVisibility(View.GONE);
				addFragment(twoFrament);
			}
		});
		// The labels are reset in a different order here, but each view is set exactly once, so
		// the end state matches the other listeners: for example tab 3 is highlighted and tabs 1,
		// 2, 4 and 5 are greyed.
		rl_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tv_1.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_1.setVisibility(View.GONE);
				tv_3.setTextColor(getContext().getResources().getColor(
						R.color.color_191636));
				img_3.setVisibility(View.VISIBLE);
				tv_2.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_2.setVisibility(View.GONE);
				tv_4.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_4.setVisibility(View.GONE);
				tv_5.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_5.setVisibility(View.GONE);
				addFragment(threeFrament);
			}
		});
		rl_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tv_1.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_1.setVisibility(View.GONE);
				tv_4.setTextColor(getContext().getResources().getColor(
						R.color.color_191636));
				img_4.setVisibility(View.VISIBLE);
				tv_3.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_3.setVisibility(View.GONE);
				tv_2.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_2.setVisibility(View.GONE);
				tv_5.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_5.setVisibility(View.GONE);
				addFragment(fourFrament);
			}
		});
		rl_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tv_1.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_1.setVisibility(View.GONE);
				tv_5.setTextColor(getContext().getResources().getColor(
						R.color.color_191636));
				img_5.setVisibility(View.VISIBLE);
				tv_3.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_3.setVisibility(View.GONE);
				tv_4.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_4.setVisibility(View.GONE);
				tv_2.setTextColor(getContext().getResources().getColor(
						R.color.color_999aa8));
				img_2.setVisibility(View.GONE);
				addFragment(fiveFrament);
			}
		});
	}

	/**
	 * Puts the given fragment into R.id.browsing_view in place of any current one. It uses
	 * getChildFragmentManager(), so the tab fragments live and die with this fragment. commit() only
	 * schedules the change, so the fragment is not attached yet when this returns.
	 */
	public void addFragment(Fragment fragment) {
		FragmentManager fragmentManager = getChildFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager
				.beginTransaction();
		// replace removes whatever fragment the container holds. For example, moving from tab 1 to
		// tab 3 removes oneFrament and adds threeFrament. The removed instance stays in its field,
		// so it can be added again later.
		fragmentTransaction.replace(R.id.browsing_view, fragment);
		// As with any fragment transaction, commit() throws if it runs after this fragment's state
		// has been saved.
		fragmentTransaction.commit();
	}

}
