package com.belvabex.gvp;

public final class R {
	public static final class attr {
		public static final int fastScrollEnabled = 0x7f040113;
		public static final int fastScrollHorizontalThumbDrawable = 0x7f040114;
		public static final int fastScrollHorizontalTrackDrawable = 0x7f040115;
		public static final int fastScrollVerticalThumbDrawable = 0x7f040116;
		public static final int fastScrollVerticalTrackDrawable = 0x7f040117;
		public static final int horizontal_spacing = 0x7f04013b;
		public static final int layoutManager = 0x7f040175;
		public static final int num_columns = 0x7f0401ba;
		public static final int page_size = 0x7f0401c9;
		public static final int reverseLayout = 0x7f040219;
		public static final int scroll_bar_enable = 0x7f04022d;
		public static final int spanCount = 0x7f040252;
		public static final int stackFromEnd = 0x7f04028f;
		public static final int vertical_spacing = 0x7f04034b;
	}
	
	public static final class dimen {
		public static final int fastscroll_default_thickness = 0x7f07017a;
		/** Margin of the vertical scrollbar from the touch-targetable end */
		public static final int fastscroll_margin = 0x7f07017b;
		public static final int fastscroll_minimum_range = 0x7f07017c;
		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07018a;
		public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07018b;
		public static final int item_touch_helper_swipe_escape_velocity = 0x7f07018c;
	}
	
	public static final class id {
		public static final int rv_rvg_pager = 0x7f090c3e;
		public static final int item_touch_helper_previous_elevation = 0x7f09062d;
	}
	
	public static final class layout {
		public static final int widget_recycler_view_pager = 0x7f0c0569;
	}
	
	public static final class styleable {
		public static final int[] GridViewPager = { 0x7f04013b, 0x7f0401ba, 0x7f0401c9, 0x7f04022d, 0x7f04034b };
		
		public static final int GridViewPager_horizontal_spacing = 0;
		public static final int GridViewPager_num_columns = 1;
		public static final int GridViewPager_page_size = 2;
		public static final int GridViewPager_scroll_bar_enable = 3;
		public static final int GridViewPager_vertical_spacing = 4;
		public static final int[] RecyclerView = { 0x010100c4, 0x010100f1, 0x7f040113, 0x7f040114,
				0x7f040115, 0x7f040116, 0x7f040117, 0x7f040175, 0x7f040219, 0x7f040252, 0x7f04028f };
		
		public static final int RecyclerView_android_descendantFocusability = 1;
		
		public static final int RecyclerView_android_orientation = 0;
		
		public static final int RecyclerView_reverseLayout = 8;
		
		public static final int RecyclerView_fastScrollEnabled = 2;
		
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
		
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
		
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
		
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
		
		public static final int RecyclerView_layoutManager = 7;
		
		public static final int RecyclerView_spanCount = 9;
		
		public static final int RecyclerView_stackFromEnd = 10;
	}
}
