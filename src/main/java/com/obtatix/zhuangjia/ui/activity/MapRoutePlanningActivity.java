/*
 * Shows a map route between a start and an end point passed in the launching intent, and lets the
 * user switch between bus, driving, walking and riding routes. onCreate reads the endpoints and
 * creates one RouteSearch with this activity as its listener. It then highlights the bus tab and
 * sends a bus query. Each tab tap restyles the four tabs and sends an asynchronous query; the
 * matching on*RouteSearched callback clears the map and draws the first path, or for buses the
 * path chosen by busType. start, end, busType and aMap are shared by every query and callback, and
 * choosing a new destination replaces end and repeats the bus query.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.adapter.BusResultListAdapter;
import com.obtatix.zhuangjia.ui.adapter.DriveResultListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.data.DrivingRouteOverLay;
import com.obtatix.zhuangjia.ui.data.RidingRouteOverLay;
import com.obtatix.zhuangjia.ui.data.WalkRouteOverLay;
import com.obtatix.zhuangjia.utils.AMapUtil;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the listener is what routes all four route-search results back into this activity.
 */
public class MapRoutePlanningActivity extends SwipeRefreshBaseActivity implements  RouteSearch.OnRouteSearchListener
{

	/**
	 * These fields are read right after super.onCreate in onCreate, so the generated binder must
	 * have filled them by then.
	 */
	@Bind(R.id.finish_back_img)
	RelativeLayout finishImg;
	@Bind(R.id.map)
	MapView routeMapView;

	@Bind(R.id.amend_tv)
	TextView  amendTv;
    @Bind(R.id.tv_a)
	TextView  tvA;
    @Bind(R.id.tv_b)
	TextView  tvB;
    @Bind(R.id.tv_c)
	TextView  tvC;
    @Bind(R.id.tv_d)
	TextView  tvD;

	@Bind(R.id.origin_tv)
	TextView orriginTv;
	@Bind(R.id.destination_tv)
	TextView destinationTv;

	/**
	 * Shown in destinationTv, and replaced when a new point comes back from the search screen.
	 */
	private String destination;

	private String origin,cityCode;
	/**
	 * Taken from routeMapView in onCreate. Every callback clears and draws on this single map
	 * instance.
	 */
	private AMap aMap;

	@Bind(R.id.poi_recycle)
	RecyclerView mBusResultList;

	@Bind(R.id.info)
	LinearLayout info;
	@Bind(R.id.bus_path_des)
	TextView pathTv;

	/**
	 * Holds the latest non-empty bus result. It starts as an empty BusRouteResult so the adapter
	 * has data before the first callback arrives.
	 */
	private BusRouteResult mBusRouteResult;
	/**
	 * One instance serves all four query kinds; results come back through this activity's listener
	 * methods.
	 */
	private RouteSearch routeSearch;
	/**
	 * start comes only from the intent, while end can later be replaced by onActivityResult. Both
	 * are used by every query builder.
	 */
	private LatLng start,end;
	private BusResultListAdapter mBusResultListAdapter;
	/**
	 * Replaced by the path list of each bus result that has enough paths for the current busType.
	 */
	private List<BusPath> busPathList=new ArrayList<>();
	private DriveRouteResult mDriveRouteResult;
	private DriveResultListAdapter mDriveResultListAdapter;
	private WalkRouteResult walkRouteResult;
	private RideRouteResult rideRouteResult;
	/**
	 * Rebuilt on every tab tap: leftdrawable holds the highlighted icon for the tapped tab, and
	 * the other three hold plain icons for the remaining tabs.
	 */
	Drawable leftadrawable,leftbdrawable,leftcdrawable,leftdrawable;
	@Override
	public int providerLayoutId()
	{
		// The layout returned here must contain every id that the view binder looks up.
		return R.layout.activity_route_planning;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		origin = getIntent().getStringExtra("origin");
		destination = getIntent().getStringExtra("destination");
		orriginTv.setText(origin);
		destinationTv.setText(destination);
		// A missing extra yields 0, so an endpoint without coordinates becomes the point (0, 0)
		// rather than being left null.
		double mLatitude = getIntent().getDoubleExtra("mLatitude", 0);
		double mLongitude = getIntent().getDoubleExtra("mLongitude", 0);
		double mEndLatitude = getIntent().getDoubleExtra("mEndLatitude", 0);
		double mEndLongitude = getIntent().getDoubleExtra("mEndLongitude", 0);

		// The MapView must receive onCreate with the saved state before getMap is used below.
		routeMapView.onCreate(savedInstanceState);

		finishImg.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				finish();
			}
		});

		aMap = routeMapView.getMap();

		// If RouteSearch construction throws, the stack trace is printed and routeSearch stays
		// null.
		try
		{
			routeSearch = new RouteSearch(this);
			routeSearch.setRouteSearchListener(this);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// The camera first jumps to a fixed default centre. moveToPosition then recentres on start
		// once the first bus query has been sent.
		moveToDefaultPosition();

		start = new LatLng(mLatitude, mLongitude);
		end = new LatLng(mEndLatitude, mEndLongitude);
        // Sets the same highlighted look as the tv_a branch of onClick, so the bus tab appears
        // selected from the start. The other tabs keep the styling from their layout.
        leftdrawable = mContext.getResources().getDrawable(R.drawable.icon_bus_selected);
		// setCompoundDrawables draws nothing until a drawable has bounds, so each icon is given
		// its minimum width and height.
		leftdrawable.setBounds(0, 0, leftdrawable.getMinimumWidth(), leftdrawable.getMinimumHeight());
		tvA.setTextColor(getResources().getColor(R.color.color_FF6A00));
		tvA.setCompoundDrawables(leftdrawable, null, null, null);
		// The query is asynchronous. onBusRouteSearched uses mBusResultListAdapter, which is only
		// created a few lines further down.
		getBus();
		moveToPosition(start.latitude,start.longitude);

		// An empty placeholder result lets the adapter be built before any real result exists.
		mBusRouteResult = new BusRouteResult();
		mBusResultListAdapter = new BusResultListAdapter(mContext, mBusRouteResult);
		mBusResultListAdapter.setOnBusItemClickListener(new BusResultListAdapter.OnBusItemClickListener()
		{
			@Override
			public void onClickItem(View v, int position)
			{
				// Tapping a bus plan stores its index and queries again, and the callback then
				// draws that path. For example, tapping the third card sets busType to 2, and the
				// next result draws getPaths().get(2) if it has at least three paths.
				busType = position;
				getBus();
			}
		});

		//修改终点
		amendTv.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Request code 1 is the only code that onActivityResult acts on.
				Intent intent=new Intent(MapRoutePlanningActivity.this,MapSearchActivity.class);
				startActivityForResult(intent, 1);
			}
		});

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// The MapView is driven by the activity's lifecycle, so each phase is forwarded to it.
		routeMapView.onResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		routeMapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Lets the MapView keep its own state in the same bundle that it later receives in
		// onCreate.
		routeMapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy()
	{
		// The map view is torn down before the activity's own teardown runs.
		routeMapView.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A result without data leaves end and the labels unchanged.
		if (requestCode == 1 && data != null)
		{
			Bundle bundle = data.getExtras();
			// Bundle.getDouble returns 0.0 for a missing key, so absent coordinates give the point
			// (0, 0).
			double Latitude = bundle.getDouble("Latitude");
			double Longitude = bundle.getDouble("Longitude");
			end = new LatLng(Latitude,Longitude);
			destination = bundle.getString("endtitle");
			destinationTv.setText(destination);

			// initAMap recentres the camera on the new end and drops a marker there. When the bus
			// result arrives, its aMap.clear() removes that marker again.
			initAMap();

			// The bus query runs no matter which tab is highlighted at that moment.
			getBus();

		}

	}

	/**
	 * Moves the camera to end at zoom level 15, then marks end on the map.
	 */
	private void initAMap() {
		AMap mAMap = routeMapView.getMap();


		CameraPosition cameraPosition = new CameraPosition(end, 15,0,30);
		CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
		mAMap.moveCamera(cameraUpdate);

		drawMarkers();
	}


	/**
	 * Adds a draggable marker at end with the location icon and opens its info window. aMap here
	 * is the same map that initAMap fetched as mAMap.
	 */
	public void drawMarkers() {
		MarkerOptions markerOptions = new MarkerOptions()
				.position(end)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dwei))
				.draggable(true);
		Marker marker = aMap.addMarker(markerOptions);
		// 显示信息窗口
		marker.showInfoWindow();
	}
	/**
	 * One handler serves all four tabs. The tapped tab gets its selected icon and the highlight
	 * colour, the others get grey text and plain icons, and then that mode's query is sent. tv_a
	 * reuses getBus, so the bus plan chosen earlier through busType still applies.
	 */
	@OnClick({R.id.tv_a,R.id.tv_b,R.id.tv_c,R.id.tv_d}) public void onClick(View view){
		switch (view.getId())
		{
			case R.id.tv_a:
				leftdrawable = mContext.getResources().getDrawable(R.drawable.icon_bus_selected);
				leftdrawable.setBounds(0, 0, leftdrawable.getMinimumWidth(), leftdrawable.getMinimumHeight());
				leftadrawable = mContext.getResources().getDrawable(R.drawable.icon_roadster);
				leftadrawable.setBounds(0, 0, leftadrawable.getMinimumWidth(), leftadrawable.getMinimumHeight());
				leftbdrawable = mContext.getResources().getDrawable(R.drawable.icon_walk);
				leftbdrawable.setBounds(0, 0, leftbdrawable.getMinimumWidth(), leftbdrawable.getMinimumHeight());
				leftcdrawable = mContext.getResources().getDrawable(R.drawable.icon_riding);
				leftcdrawable.setBounds(0, 0, leftcdrawable.getMinimumWidth(), leftcdrawable.getMinimumHeight());
				tvA.setTextColor(getResources().getColor(R.color.color_FF6A00));
				tvA.setCompoundDrawables(leftdrawable,null, null, null);
				tvB.setTextColor(getResources().getColor(R.color.color_999aa8));
				tvB.setCompoundDrawables(leftadrawable,null, null, null);
				tvC.setTextColor(getResources().getColor(R.color.color_999aa8));
				tvC.setCompoundDrawables(leftbdrawable,null, null, null);
				tvD.setTextColor(getResources().getColor(R.color.color_999aa8));
				tvD.setCompoundDrawables(leftcdrawable, null, null, null);
				getBus();
				break;
			case R.id.tv_b:
				leftdrawable = mContext.getResources().getDrawable(R.drawable.icon_roadster_selected);
				leftdrawable.setBounds(0, 0, leftdrawable.getMinimumWidth(), leftdrawable.getMinimumHeight());
				leftadrawable = mContext.getResources().getDrawable(R.drawable.icon_bus);
				leftadrawable.setBounds(0, 0, leftadrawable.getMinimumWidth(), leftadrawable.getMinimumHeight());
				leftbdrawable = mContext.getResources().getDrawable(R.drawable.icon_walk);
				leftbdrawable.setBounds(0, 0, leftbdrawable.getMinimumWidth(), leftbdrawable.getMinimumHeight());
				leftcdrawable = mContext.getResources().getDrawable(R.drawable.icon_riding);
				leftcdrawable.setBounds(0, 0, leftcdrawable.getMinimumWidth(), leftcdrawable.getMinimumHeight());
				tvB.setTextColor(getResources().getColor(R.color.color_FF6A00));
				tvB.setCompoundDrawables(leftdrawable,null, null, null);
				tvA.setTextColor(getResources().getColor(R.color.color_999aa8));
				tvA.setCompoundDrawables(leftadrawable, null, null, null);
				tvC.setTextColor(getResources().getColor(R.color.color_999aa8));
				tvC.setCompoundDrawables(leftbdrawable, null, null, null);
				tvD.setTextColor(getResources().getColor(R.color.color_999aa8));
				tvD.setCompoundDrawables(leftcdrawable, null, null, null);
				// The query is built from the current start and end, so a destination picked
				// earlier is used here too.
				if (start != null && end != null)
				{
					RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(start.latitude, start.longitude), new LatLonPoint(end.latitude, end.longitude));
					RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, driveMode, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
					routeSearch.calculateDriveRouteAsyn(query);
				}
				else
				{
					ToastUtil.show("驾车定位数据无效");
				}
				break;
			case R.id.tv_c:
				leftdrawable = mContext.getResources().getDrawable(R.drawable.icon_walk_selected);
				leftdrawable.setBounds(0, 0, leftdrawable.getMinimumWidth(), leftdrawable.getMinimumHeight());
				leftadrawable = mContext.getResources().getDrawable(R.drawable.icon_bus);
				leftadrawable.setBounds(0, 0, leftadrawable.getMinimumWidth(), leftadrawable.getMinimumHeight());
				leftbdrawable = mContext.getResources().getDrawable(R.drawable.icon_roadster);
				leftbdrawable.setBounds(0, 0, leftbdrawable.getMinimumWidth(), leftbdrawable.getMinimumHeight());
				leftcdrawable = mContext.getResources().getDrawable(R.drawable.icon_riding);
				leftcdrawable.setBounds(0, 0, leftcdrawable.getMinimumWidth(), leftcdrawable.getMinimumHeight());
				tvC.setTextColor(getResources().getColor(R.color.color_FF6A00));
				tvC.setCompoundDrawables(leftdrawable, null, null, null);
				tvA.setTextColor(getResources().getColor(R.color.color_999aa8));
				tvA.setCompoundDrawables(leftadrawable, null, null, null);
				tvB.setTextColor(getResources().getColor(R.color.color_999aa8));
				tvB.setCompoundDrawables(leftbdrawable, null, null, null);
				tvD.setTextColor(getResources().getColor(R.color.color_999aa8));
				tvD.setCompoundDrawables(leftcdrawable,null, null, null);
				if (start != null && end != null)
				{
					RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(start.latitude, start.longitude), new LatLonPoint(end.latitude, end.longitude));
					// Several walking paths may come back, but onWalkRouteSearched draws only the
					// first.
					RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, RouteSearch.WALK_MULTI_PATH);
					routeSearch.calculateWalkRouteAsyn(query);
				}
				else
				{
					ToastUtil.show("步行定位数据无效");
				}
				break;
			case R.id.tv_d:
				leftdrawable = mContext.getResources().getDrawable(R.drawable.icon_riding_selected);
				leftdrawable.setBounds(0, 0, leftdrawable.getMinimumWidth(), leftdrawable.getMinimumHeight());
				leftadrawable = mContext.getResources().getDrawable(R.drawable.icon_bus);
				leftadrawable.setBounds(0, 0, leftadrawable.getMinimumWidth(), leftadrawable.getMinimumHeight());
				leftbdrawable = mContext.getResources().getDrawable(R.drawable.icon_roadster);
				leftbdrawable.setBounds(0, 0, leftbdrawable.getMinimumWidth(), leftbdrawable.getMinimumHeight());
				leftcdrawable = mContext.getResources().getDrawable(R.drawable.icon_walk);
				leftcdrawable.setBounds(0, 0, leftcdrawable.getMinimumWidth(), leftcdrawable.getMinimumHeight());
				tvD.setTextColor(getResources().getColor(R.color.color_FF6A00));
				tvD.setCompoundDrawables(leftdrawable, null, null, null);
				tvA.setTextColor(getResources().getColor(R.color.color_999aa8));
				tvA.setCompoundDrawables(leftadrawable, null, null, null);
				tvB.setTextColor(getResources().getColor(R.color.color_999aa8));
				tvB.setCompoundDrawables(leftbdrawable, null, null, null);
				tvC.setTextColor(getResources().getColor(R.color.color_999aa8));
				tvC.setCompoundDrawables(leftcdrawable, null, null, null);

				if (start != null && end != null)
				{
					RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(start.latitude, start.longitude), new LatLonPoint(end.latitude, end.longitude));
					// RIDING_DEFAULT is the library's default riding strategy; only the first path
					// is drawn in onRideRouteSearched.
					RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, RouteSearch.RIDING_DEFAULT);
					routeSearch.calculateRideRouteAsyn(query);
				}
				else
				{
					ToastUtil.show("骑行定位数据无效");
				}

				break;
		}
	}

	/**
	 * Draws the bus plan chosen by busType as textured polylines, one walking polyline and one bus
	 * polyline per step. It also fills the horizontal plan list when the search succeeds.
	 */
	@Override
	public void onBusRouteSearched(BusRouteResult result, int errorCode)
	{
		Log.e("CF", "onBusRouteSearched: " + errorCode);
		// Clears everything drawn before, including overlays and markers from other modes, before
		// anything new is drawn.
		aMap.clear();

		List<BusStep> busSteps = new ArrayList<>();
		// The steps are chosen before errorCode is checked, and only when busType is a valid
		// index. For example, with busType 3 and two returned paths, busSteps stays empty and
		// nothing is drawn, though the list still shows.
		if (result != null && result.getPaths() != null && busType < result.getPaths().size())
		{
			busPathList = result.getPaths();
			busSteps = busPathList.get(busType).getSteps();
		}

		if (errorCode == AMapException.CODE_AMAP_SUCCESS)
		{
			if (result != null && result.getPaths() != null)
			{
				if (result.getPaths().size() > 0)
				{
					// Shows the plan list as a horizontal row and hides the info panel used by the
					// other three modes. The adapter is set again with each new result.
					mBusRouteResult = result;
					mBusResultList.setVisibility(View.VISIBLE);
					mBusResultListAdapter.setData(mBusRouteResult);
					mBusResultList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
					mBusResultList.setAdapter(mBusResultListAdapter);
					info.setVisibility(View.GONE);
				}
				else if (result != null && result.getPaths() == null)
				{
					ToastUtil.show("公交定位数据无效");
				}
			}
			else
			{
				// Reached when the search succeeds but the result or its path list is null.
				ToastUtil.show("公交定位数据无效");
			}
		}
		else
		{
			// Any error code is passed to ToastUtil as the number itself.
			ToastUtil.show(getApplicationContext(), errorCode);
		}
		aMap.setMapTextZIndex(2);
		// Each step can contribute a walking leg and a bus leg, so one step can add up to two
		// polylines. Both are drawn 40 wide with a texture image.
		for (BusStep bs : busSteps)
		{
			RouteBusWalkItem rbwi = bs.getWalk();
			if (rbwi != null)
			{
				List<WalkStep> wsList = rbwi.getSteps();
				//遍历数据集 进行绘制线段
                ArrayList<LatLng> walkPoint=new ArrayList<>();
                for (WalkStep ws:wsList){
                    List<LatLonPoint> lps=ws.getPolyline();
                    for (LatLonPoint lp:lps){
                        LatLng latLng=new LatLng(lp.getLatitude(),lp.getLongitude());
                        walkPoint.add(latLng);
                    }
                }
                aMap.addPolyline(new PolylineOptions().
                        addAll(walkPoint).width(40).setUseTexture(true)
                        .geodesic(false)
                        .setCustomTexture(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map_alr)))
                        .color(Color.argb(200, 0, 0, 0)));
			}
			List<RouteBusLineItem> rbli = bs.getBusLines();
            // Every bus line of the step is joined into one list. A step with no bus lines still
            // adds a polyline, built from an empty list.
            ArrayList<LatLng> busPoint=new ArrayList<>();
            for (RouteBusLineItem bli:rbli)
            {
                List<LatLonPoint> lps=bli.getPolyline();
                for (LatLonPoint lp:lps){
                    LatLng latLng=new LatLng(lp.getLatitude(),lp.getLongitude());
                    busPoint.add(latLng);
                }
            }
            aMap.addPolyline(new PolylineOptions().addAll(busPoint).
                    width(40).setUseTexture(true).geodesic(false).
                    setCustomTexture(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                            R.drawable.map_alr_night))).
                    color(Color.argb(200, 0, 0, 0)));
		}
	}
	/**
	 * Driving strategy passed into the tv_b query.
	 */
	private int driveMode = RouteSearch.DRIVING_SINGLE_SAVE_MONEY;//单次策略
	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
		Log.e("CF", "onDriveRouteSearched: " + errorCode);

		// A null result becomes an empty list, so the loops below simply do nothing.
		List<DrivePath> pathList = result != null ? result.getPaths() : new ArrayList<DrivePath>();
		List<LatLng> driverPath = new ArrayList<>();
		for (DrivePath dp : pathList) {
			List<DriveStep> stepList = dp.getSteps();
			for (DriveStep ds : stepList) {
				List<LatLonPoint> points = ds.getPolyline();
				for (LatLonPoint llp : points) {
					driverPath.add(new LatLng(llp.getLatitude(), llp.getLongitude()));
				}
			}
		}
		// Clearing happens after the points are collected and before the overlay is added, so only
		// this result stays on the map.
		aMap.clear();
		if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getPaths() != null) {
				if (result.getPaths().size() > 0) {
					mDriveRouteResult = result;
					mBusResultList.setVisibility(View.GONE);
					info.setVisibility(View.VISIBLE);
					// Only the first driving path is drawn and summarised.
					final DrivePath drivePath = mDriveRouteResult.getPaths()
							.get(0);
					DrivingRouteOverLay drivingRouteOverlay = new DrivingRouteOverLay(
							mContext, aMap, drivePath,
							mDriveRouteResult.getStartPos(),
							mDriveRouteResult.getTargetPos(),null);
					drivingRouteOverlay.setNodeIconVisibility(true);///是否添加中间转向节点
					drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
					drivingRouteOverlay.setRouteWidth(40);//设置路线宽度
					drivingRouteOverlay.removeFromMap();
					drivingRouteOverlay.addToMap();
					drivingRouteOverlay.zoomToSpan();
					// The cast to int drops fractions, so a distance of 1234.7 becomes 1234 before
					// it is formatted. The summary joins the friendly time, a dot separator and
					// the friendly length with its unit suffix.
					int dis = (int) drivePath.getDistance();
					int dur = (int) drivePath.getDuration();
					String des = AMapUtil.getFriendlyTime(dur) + " · "
							+ AMapUtil.getFriendlyLength(dis)+"公里";
					pathTv.setText(des);
					Log.d("resulit1===", des);

				} else if (result != null && result.getPaths() == null) {
					ToastUtil.show(mContext, "对不起，没有搜索到相关数据！");
				}

			} else {
				// Reached when the search succeeds but the result or its path list is null.
				ToastUtil.show(mContext, "对不起，没有搜索到相关数据！");
			}
		} else {
			// Failed searches show the raw error code through ToastUtil.
			ToastUtil.show(getApplicationContext(),errorCode);
		}

	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

		// Follows the same flow as onDriveRouteSearched; a null result gives an empty list, so no
		// loop runs.
		List<WalkPath> pathList = result != null ? result.getPaths() : new ArrayList<WalkPath>();
		List<LatLng> walkPaths = new ArrayList<>();
		for (WalkPath dp : pathList) {
			List<WalkStep> stepList = dp.getSteps();
			for (WalkStep ds : stepList) {
				List<LatLonPoint> points = ds.getPolyline();
				for (LatLonPoint llp : points) {
					walkPaths.add(new LatLng(llp.getLatitude(), llp.getLongitude()));
				}
			}
		}
		aMap.clear();
		if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getPaths() != null) {
				if (result.getPaths().size() > 0) {
					// Only the first walking path is drawn, even though the query asked for
					// several.
					WalkPath walkPath = result.getPaths()
							.get(0);
					walkRouteResult = result;
					mBusResultList.setVisibility(View.GONE);
					info.setVisibility(View.VISIBLE);

					// The variable name says driving, but this is the walking overlay built from
					// the first walk path.
					WalkRouteOverLay drivingRouteOverlay = new WalkRouteOverLay(
							mContext, aMap, walkPath,
							result.getStartPos(),
							result.getTargetPos(),null);
					// 设置节点marker是否显示
					drivingRouteOverlay.setNodeIconVisibility(true);
					// 是否用颜色展示交通拥堵情况
					drivingRouteOverlay.setIsColorfulline(false);
					drivingRouteOverlay.setRouteWidth(40);//设置路线宽度
					drivingRouteOverlay.removeFromMap();
					drivingRouteOverlay.addToMap();
					// 调用zoomToSpan()方法来缩放地图使路线完全显示在地图上
					drivingRouteOverlay.zoomToSpan();

                    // Truncated to int the same way as in the driving summary.
                    int dis = (int) walkPath.getDistance();
					int dur = (int) walkPath.getDuration();
					String des = AMapUtil.getFriendlyTime(dur) + " · "
							+ AMapUtil.getFriendlyLength(dis)+"公里";
					Log.d("resulit2===", des);
					pathTv.setText(des);
				} else if (result != null && result.getPaths() == null) {
					ToastUtil.show(mContext, "对不起，没有搜索到相关数据！");
				}

			} else {
				// Reached when the search succeeds but the result or its path list is null.
				ToastUtil.show(mContext, "对不起，没有搜索到相关数据！");
			}
		} else {
			ToastUtil.show(getApplicationContext(),errorCode);
		}

	}

	@Override
	public void onRideRouteSearched(RideRouteResult result, int errorCode) {
		// The riding flow matches walking and driving, and the riding overlay is styled the same
		// way.
		List<RidePath> pathList = result != null ? result.getPaths() : new ArrayList<RidePath>();
		List<LatLng> walkPaths = new ArrayList<>();
		for (RidePath dp : pathList) {
			List<RideStep> stepList = dp.getSteps();
			for (RideStep ds : stepList) {
				List<LatLonPoint> points = ds.getPolyline();
				for (LatLonPoint llp : points) {
					walkPaths.add(new LatLng(llp.getLatitude(), llp.getLongitude()));
				}
			}
		}
		aMap.clear();
		if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getPaths() != null) {
				if (result.getPaths().size() > 0) {
					rideRouteResult = result;
					// Only the first riding path is shown; the full result is kept in
					// rideRouteResult.
					final RidePath ridePath = rideRouteResult.getPaths()
							.get(0);
					mBusResultList.setVisibility(View.GONE);
					info.setVisibility(View.VISIBLE);

					RidingRouteOverLay drivingRouteOverlay = new RidingRouteOverLay(
							mContext, aMap, ridePath,
							result.getStartPos(),
							result.getTargetPos(),null);
					drivingRouteOverlay.setNodeIconVisibility(true);// 设置节点marker是否显示
					drivingRouteOverlay.setIsColorfulline(false);// 是否用颜色展示交通拥堵情况
					drivingRouteOverlay.setRouteWidth(40);//设置路线宽度
					drivingRouteOverlay.removeFromMap();
					drivingRouteOverlay.addToMap();
					drivingRouteOverlay.zoomToSpan();

					// Distance and duration are truncated to int before they are formatted.
					int dis = (int) ridePath.getDistance();
					int dur = (int) ridePath.getDuration();
					String des = AMapUtil.getFriendlyTime(dur) + " · "
							+ AMapUtil.getFriendlyLength(dis)+"公里";
					Log.d("resulit3===", des);
					pathTv.setText(des);
				} else if (result != null && result.getPaths() == null) {
					ToastUtil.show(mContext, "对不起，没有搜索到相关数据！");
				}

			} else {
				ToastUtil.show(mContext, "对不起，没有搜索到相关数据！");
			}
		} else {
			// Failed searches show the raw error code through ToastUtil.
			ToastUtil.show(getApplicationContext(),errorCode);
		}
	}

	/**
	 * Index of the chosen bus plan. It is kept across tab taps and destination changes, and it is
	 * only used when it falls inside the returned path list.
	 */
	private int busType=0;

	/**
	 * Sends an asynchronous bus query from start to end with the least-walking strategy and the
	 * fixed city and night-bus arguments shown.
	 */
	private void getBus(){
		if(start!=null && end!=null){

			RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
					new LatLonPoint(start.latitude,start.longitude),new LatLonPoint(end.latitude,end.longitude));

			RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo,RouteSearch.BUS_LEASE_WALK,"028", 1);
			routeSearch.calculateBusRouteAsyn(query);
		}else{
			// The shared ToastUtil message is shown when either endpoint is missing.
			ToastUtil.show("公交定位数据无效");
		}

	}
	/**
	 * 默认的位置
	 */
	private void moveToDefaultPosition(){
		// A fixed centre at zoom 15, used only until moveToPosition recentres the camera on start.
		CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
				new LatLng(30.665, 104.065), 15, 0, 0));
		aMap.moveCamera(mCameraUpdate);
	}
	/**
	 * 用定位的坐标
	 */
	private void moveToPosition(double latitude,double longitude){
		// Zoom 13 is one level wider than the default view's 15, so more of the area around the
		// point is visible.
		CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
				new LatLng(latitude, longitude), 13, 0, 0));
		aMap.moveCamera(mCameraUpdate);
	}
}
