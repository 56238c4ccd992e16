/*
 * Connects a DetailSourceZYActivity instance to the views of its layout. bind looks up each
 * required view by resource id and stores it in the matching activity field. It then attaches
 * click listeners that forward to the activity's onClick or onViewClicked. unbind clears those
 * same fields after the superclass clears its own. Both methods delegate to
 * SwipeRefreshBaseActivity$$ViewBinder first, so the base activity's views are handled before the
 * ones here. bind must run after the layout exists under source, since every lookup is required
 * and a missing id stops binding with an exception.
 */
package com.obtatix.zhuangjia.ui.activity;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * Binder typed on the activity, so the anonymous listeners can call target's methods without casts
 * and subclasses of DetailSourceZYActivity can share it. It holds no state of its own; everything
 * it writes lives in the target's fields.
 */
public class DetailSourceZYActivity$$ViewBinder<T extends DetailSourceZYActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T>
{

    /**
     * Walks the layout in one fixed sequence. For each entry it finds the view under source, casts
     * and stores it if a field is declared, and installs a listener if a method is declared. The
     * source object is handed to finder, which knows how to search it, so this code does not
     * depend on the concrete root type. A failure part way leaves earlier fields assigned and
     * later ones untouched.
     */
    @Override
    public void bind( ButterKnife.Finder finder, final T target, Object source )
    {
        // Base-class views are bound before any of this class's. If that call throws, none of the
        // fields below are assigned.
        super.bind( finder, target, source );
        // findRequiredView throws rather than returning null when the id is absent. The quoted
        // text names the field so the error points at what is missing, which means later steps
        // never see a null view.
        android.view.View view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.slider, "field 'sliderLayout'" );
        // castView converts the found View to the declared type of sliderLayout. If the layout
        // holds a different widget class under this id, it throws with the same field description
        // instead of a bare ClassCastException.
        target.sliderLayout = finder.castView( view, com.obtatix.zhuangjia.R.id.slider, "field 'sliderLayout'" );
        // The single local view is reused for every lookup. Each value is stored in a field or
        // captured by a listener registration before it is overwritten, so no step depends on an
        // earlier lookup.
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_size, "field 'tvSize'" );
        target.tvSize = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_size, "field 'tvSize'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_price, "field 'mTvPrice'" );
        target.mTvPrice = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_price, "field 'mTvPrice'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_source_name, "field 'mTvSourceName'" );
        target.mTvSourceName = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_source_name, "field 'mTvSourceName'" );
        // Each field name appears twice, once in the assignment and once in the error text.
        // Renaming a field in the activity means changing both places here, or errors will name a
        // field that no longer exists.
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.fukuanleixing, "field 'fukuanleixing'" );
        target.fukuanleixing = finder.castView( view, com.obtatix.zhuangjia.R.id.fukuanleixing, "field 'fukuanleixing'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.fangwumianji, "field 'fangwumianji'" );
        target.fangwumianji = finder.castView( view, com.obtatix.zhuangjia.R.id.fangwumianji, "field 'fangwumianji'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tudishiyong, "field 'tudishiyong'" );
        target.tudishiyong = finder.castView( view, com.obtatix.zhuangjia.R.id.tudishiyong, "field 'tudishiyong'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.churangleibie, "field 'churangleibie'" );
        target.churangleibie = finder.castView( view, com.obtatix.zhuangjia.R.id.churangleibie, "field 'churangleibie'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.zhengtimianji, "field 'zhengtimianji'" );
        target.zhengtimianji = finder.castView( view, com.obtatix.zhuangjia.R.id.zhengtimianji, "field 'zhengtimianji'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.shifoujieshouchangzu, "field 'shifoujieshouchangzu'" );
        target.shifoujieshouchangzu = finder.castView( view, com.obtatix.zhuangjia.R.id.shifoujieshouchangzu, "field 'shifoujieshouchangzu'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.iv_collection, "field 'mIvCollection'" );
        target.mIvCollection = finder.castView( view, com.obtatix.zhuangjia.R.id.iv_collection, "field 'mIvCollection'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_exchange, "field 'tvExchange'" );
        target.tvExchange = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_exchange, "field 'tvExchange'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_source_number, "field 'tvSourceNumber'" );
        target.tvSourceNumber = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_source_number, "field 'tvSourceNumber'" );
        // The description names both the field and the handler because this one view serves two
        // bindings. The field is cast and stored before the listener is added, using the same view
        // reference.
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.btn_collection, "field 'btnCollection' and method 'onClick'" );
        target.btnCollection = finder.castView( view, com.obtatix.zhuangjia.R.id.btn_collection, "field 'btnCollection'" );
        // DebouncingOnClickListener drops a click that arrives while its shared enabled flag is
        // off. The flag is cleared on each accepted click and restored by a runnable posted to the
        // clicked view. As a result, a rapid double tap on this or any other debounced control
        // yields one call.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                // Passes the clicked view through so the single onClick in the activity can tell
                // which of the wired controls fired.
                target.onClick( p0 );
            }
        } );
        // Same pattern as the collection button: ivVr is both stored and routed to onClick,
        // sharing that handler with every other control wired to it here.
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.iv_vr, "field 'ivVr' and method 'onClick'" );
        target.ivVr = finder.castView( view, com.obtatix.zhuangjia.R.id.iv_vr, "field 'ivVr'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                target.onClick( p0 );
            }
        } );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.wv_story, "field 'wvStory'" );
        target.wvStory = finder.castView( view, com.obtatix.zhuangjia.R.id.wv_story, "field 'wvStory'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.wv_idea, "field 'wvIdea'" );
        target.wvIdea = finder.castView( view, com.obtatix.zhuangjia.R.id.wv_idea, "field 'wvIdea'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.rl_effect, "field 'rlEffect'" );
        target.rlEffect = finder.castView( view, com.obtatix.zhuangjia.R.id.rl_effect, "field 'rlEffect'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.rl_evaluate, "field 'rlEvaluate'" );
        target.rlEvaluate = finder.castView( view, com.obtatix.zhuangjia.R.id.rl_evaluate, "field 'rlEvaluate'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.in_evaluate, "field 'in_evaluate'" );
        target.in_evaluate = finder.castView( view, com.obtatix.zhuangjia.R.id.in_evaluate, "field 'in_evaluate'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.include_view, "field 'include_view'" );
        target.include_view = finder.castView( view, com.obtatix.zhuangjia.R.id.include_view, "field 'include_view'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.rv_other_house, "field 'rvOtherHouse'" );
        target.rvOtherHouse = finder.castView( view, com.obtatix.zhuangjia.R.id.rv_other_house, "field 'rvOtherHouse'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_evaluate_phone, "field 'tvEvaluatePhone'" );
        target.tvEvaluatePhone = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_evaluate_phone, "field 'tvEvaluatePhone'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_evaluate, "field 'tvEvaluate'" );
        target.tvEvaluate = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_evaluate, "field 'tvEvaluate'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_evaluate_time, "field 'tvEvaluateTime'" );
        target.tvEvaluateTime = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_evaluate_time, "field 'tvEvaluateTime'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_agent_name, "field 'tvAgentName'" );
        target.tvAgentName = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_agent_name, "field 'tvAgentName'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_agent_comment, "field 'tvAgentComment'" );
        target.tvAgentComment = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_agent_comment, "field 'tvAgentComment'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_agent_time, "field 'tvAgentTime'" );
        target.tvAgentTime = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_agent_time, "field 'tvAgentTime'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.rl_agent_all, "field 'rlAgentAll'" );
        target.rlAgentAll = finder.castView( view, com.obtatix.zhuangjia.R.id.rl_agent_all, "field 'rlAgentAll'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.ratingBar_level, "field 'ratingBarLevel'" );
        target.ratingBarLevel = finder.castView( view, com.obtatix.zhuangjia.R.id.ratingBar_level, "field 'ratingBarLevel'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.v_customer_line, "field 'vCustomerLine'" );
        // Stored without castView because the field accepts a plain View, so there is no narrower
        // type to check. vAgentLine below follows the same rule.
        target.vCustomerLine = view;
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.v_agent_line, "field 'vAgentLine'" );
        target.vAgentLine = view;
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_ask_title, "field 'tvAskTitle'" );
        target.tvAskTitle = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_ask_title, "field 'tvAskTitle'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_ask_content, "field 'tvAskContent'" );
        target.tvAskContent = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_ask_content, "field 'tvAskContent'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_is_master, "field 'tv_is_master'" );
        target.tv_is_master = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_is_master, "field 'tv_is_master'" );
        // rlAskDetail is a container that both fills a field and reacts to taps. Its clicks join
        // the same onClick dispatch as the buttons, so that method must handle this view as well.
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.rl_ask_detail, "field 'rlAskDetail' and method 'onClick'" );
        target.rlAskDetail = finder.castView( view, com.obtatix.zhuangjia.R.id.rl_ask_detail, "field 'rlAskDetail'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                target.onClick( p0 );
            }
        } );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_colect_num, "field 'tvColectNum'" );
        target.tvColectNum = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_colect_num, "field 'tvColectNum'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.rv_yard_enjoy, "field 'rvYardEnjoy'" );
        target.rvYardEnjoy = finder.castView( view, com.obtatix.zhuangjia.R.id.rv_yard_enjoy, "field 'rvYardEnjoy'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_intro, "field 'mTvIntro'" );
        target.mTvIntro = finder.castView( view, com.obtatix.zhuangjia.R.id.tv_intro, "field 'mTvIntro'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.rl_ey_no, "field 'rlEyNo'" );
        target.rlEyNo = finder.castView( view, com.obtatix.zhuangjia.R.id.rl_ey_no, "field 'rlEyNo'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.rl_ey_success, "field 'rlEySuccess'" );
        target.rlEySuccess = finder.castView( view, com.obtatix.zhuangjia.R.id.rl_ey_success, "field 'rlEySuccess'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.rl_eyi, "field 'rlEyi'" );
        target.rlEyi = finder.castView( view, com.obtatix.zhuangjia.R.id.rl_eyi, "field 'rlEyi'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.btn_see_house, "field 'btnSeeHouse' and method 'onClick'" );
        target.btnSeeHouse = finder.castView( view, com.obtatix.zhuangjia.R.id.btn_see_house, "field 'btnSeeHouse'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                target.onClick( p0 );
            }
        } );
        // Unlike the other handlers, this one targets onViewClicked rather than onClick. The
        // description string names that method, so an error here points to the right handler.
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.iv_callphone, "field 'ivCallphone' and method 'onViewClicked'" );
        target.ivCallphone = finder.castView( view, com.obtatix.zhuangjia.R.id.iv_callphone, "field 'ivCallphone'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                // No view is forwarded because onViewClicked takes no arguments. Within this
                // binder iv_callphone is the only control routed to it, so the method needs no
                // sender to tell callers apart.
                target.onViewClicked();
            }
        } );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.btn_choose_or_add, "field 'btnChooseOrAdd' and method 'onClick'" );
        target.btnChooseOrAdd = finder.castView( view, com.obtatix.zhuangjia.R.id.btn_choose_or_add, "field 'btnChooseOrAdd'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                target.onClick( p0 );
            }
        } );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.iv_saled, "field 'iv_saled'" );
        target.iv_saled = finder.castView( view, com.obtatix.zhuangjia.R.id.iv_saled, "field 'iv_saled'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.deviceRecyclerView, "field 'deviceRecyclerView'" );
        target.deviceRecyclerView = finder.castView( view, com.obtatix.zhuangjia.R.id.deviceRecyclerView, "field 'deviceRecyclerView'" );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.deviceRecyclerViewBack, "field 'deviceRecyclerViewBack'" );
        target.deviceRecyclerViewBack = finder.castView( view, com.obtatix.zhuangjia.R.id.deviceRecyclerViewBack, "field 'deviceRecyclerViewBack'" );
        // From here on, views are bound only for their click handling. No field receives them, so
        // the activity cannot reach them through this binder and unbind has nothing to clear for
        // them.
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.btn_share, "method 'onClick'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                target.onClick( p0 );
            }
        } );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_more_evaluate, "method 'onClick'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                target.onClick( p0 );
            }
        } );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_more_agent, "method 'onClick'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                target.onClick( p0 );
            }
        } );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_more_yard, "method 'onClick'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                target.onClick( p0 );
            }
        } );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_more_ask, "method 'onClick'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                target.onClick( p0 );
            }
        } );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.ll_ask_speed, "method 'onClick'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                target.onClick( p0 );
            }
        } );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.tv_call, "method 'onClick'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                target.onClick( p0 );
            }
        } );
        // The three tip controls (cancel, confirm, know) all feed the same onClick. Any difference
        // in behaviour between them must come from the view passed in.
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.iv_tip_cancel, "method 'onClick'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                target.onClick( p0 );
            }
        } );
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.iv_tip_confirm, "method 'onClick'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                target.onClick( p0 );
            }
        } );
        // Last lookup. If any required id earlier in this method was absent, execution never
        // reaches here and the target is left partly bound.
        view = ( android.view.View ) finder.findRequiredView( source, com.obtatix.zhuangjia.R.id.iv_tip_know, "method 'onClick'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( android.view.View p0 )
            {
                target.onClick( p0 );
            }
        } );
    }

    /**
     * Reverses the field assignments of bind for the same target type. Only fields are reset; the
     * listeners stay attached to the views themselves, and views bound purely for clicks are not
     * touched.
     */
    @Override
    public void unbind( T target )
    {
        // Clears the base class's fields before this class's, matching the order bind used. After
        // this method every field listed below is null, even one whose bind never reached it.
        super.unbind( target );
        // Setting each reference to null releases the activity's hold on these views. Activity
        // code that reads these fields after unbind will see null and must check for it.
        target.sliderLayout = null;
        target.tvSize = null;
        target.mTvPrice = null;
        target.mTvSourceName = null;
        target.fukuanleixing = null;
        target.fangwumianji = null;
        target.tudishiyong = null;
        target.churangleibie = null;
        target.zhengtimianji = null;
        target.shifoujieshouchangzu = null;
        target.mIvCollection = null;
        target.tvExchange = null;
        target.tvSourceNumber = null;
        target.btnCollection = null;
        target.ivVr = null;
        target.wvStory = null;
        target.wvIdea = null;
        target.rlEffect = null;
        target.rlEvaluate = null;
        target.in_evaluate = null;
        target.include_view = null;
        target.rvOtherHouse = null;
        target.tvEvaluatePhone = null;
        target.tvEvaluate = null;
        target.tvEvaluateTime = null;
        target.tvAgentName = null;
        target.tvAgentComment = null;
        target.tvAgentTime = null;
        target.rlAgentAll = null;
        target.ratingBarLevel = null;
        target.vCustomerLine = null;
        target.vAgentLine = null;
        target.tvAskTitle = null;
        target.tvAskContent = null;
        target.tv_is_master = null;
        target.rlAskDetail = null;
        target.tvColectNum = null;
        target.rvYardEnjoy = null;
        target.mTvIntro = null;
        target.rlEyNo = null;
        target.rlEySuccess = null;
        target.rlEyi = null;
        target.btnSeeHouse = null;
        target.ivCallphone = null;
        target.btnChooseOrAdd = null;
        target.iv_saled = null;
        target.deviceRecyclerView = null;
        // deviceRecyclerViewBack is the final field set in bind, and this list mirrors bind's
        // field assignments one for one. Adding a bound field there means adding its null here
        // too, or the reference outlives unbind.
        target.deviceRecyclerViewBack = null;
    }
}
