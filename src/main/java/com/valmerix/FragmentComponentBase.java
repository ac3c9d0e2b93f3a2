/*
 * Gathers every fragment-level injector, callback and entry point interface into one abstract
 * type, together with Hilt's FragmentEntryPoint and GeneratedComponent. Subclasses supply
 * getViewModelFactory, and getHiltInternalFactoryFactory returns that result's a field so that
 * Hilt can build the default view model factory for a fragment.
 */
package com.valmerix;

import com.valmerix.Course.fragments.CourseFragmentEntryPoint;
import com.valmerix.activity.PlansPurchaseCallback;
import com.valmerix.fragment.EmptyMarkerInterface;
import com.valmerix.fragment.FragmentInjector;
import com.valmerix.fragment.FragmentMembersInjector;
import com.valmerix.fragment.LearnFragmentListener;
import com.valmerix.fragment.MarkerInterface;
import com.valmerix.fragment.QuizScoreComponent;
import com.valmerix.fragment.RecentDiscussionComponent;
import com.valmerix.fragment.ResultCallback;
import com.valmerix.fragment.SubCourseComponent;
import com.valmerix.fragment.TabFragmentMarker;
import com.valmerix.ui.DiscussionActivityProvider;
import com.valmerix.ui.fragments.DiscussQuestionComponent;
import com.valmerix.ui.fragments.HomeComponent;
import com.valmerix.ui.fragments.TestDiscussionComponent;
import com.valmerix.ui.gifting.ui.GiftDialogEntryPoint;
import com.valmerix.ui.gifting.ui.GiftFragmentEntryPoint;
import com.valmerix.ui.gifting.ui.GiftListEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Putting all these interfaces on one type lets a single component object be cast to whichever
 * fragment or dialog interface a caller needs.
 */
public abstract class FragmentComponentBase implements CourseFragmentEntryPoint, PlansPurchaseCallback, com.valmerix.commondialog.PaymentFragmentComponent, com.valmerix.commondialog.SubscriptionFragmentComponent, TabFragmentMarker, FragmentInjector, FragmentMembersInjector, LearnFragmentListener, ResultCallback, MarkerInterface, QuizScoreComponent, RecentDiscussionComponent, SubCourseComponent, EmptyMarkerInterface, DiscussionActivityProvider, DiscussQuestionComponent, TestDiscussionComponent, HomeComponent, GiftFragmentEntryPoint, GiftDialogEntryPoint, GiftListEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

    /** The factory of the fragment's Hilt view models. */
    public abstract dagger.hilt.android.internal.lifecycle.a.c getViewModelFactory();

    /**
     * Calls getViewModelFactory again on each call; whether that returns a shared instance depends
     * on the subclass.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getViewModelFactory().a;
    }
}
