/*
 * Gathers every activity injector, listener and marker interface that the app's activities cast
 * their generated component to, plus Hilt's activity entry points, into one abstract type.
 * Subclasses supply buildViewModelFactory. getHiltInternalFactoryFactory reads that result's a
 * field so that Hilt's DefaultViewModelFactories can build the default view model factory for an
 * activity. injectErrorActivity has an empty body, so an ErrorActivity gets no members from this
 * type.
 */
package com.valmerix;

import com.valmerix.Course.CourseActivityInjector;
import com.valmerix.Course.SubCourseActivityInjector;
import com.valmerix.activity.ActivityMembersInjector;
import com.valmerix.activity.EmptyListener;
import com.valmerix.activity.HomeActivityCallback;
import com.valmerix.activity.PaymentCallback;
import com.valmerix.activity.PaymentOptionListener;
import com.valmerix.activity.PlaceholderInterface;
import com.valmerix.activity.PlansMarkerInterface;
import com.valmerix.activity.ResultCallback;
import com.valmerix.activity.SavedDocVideoActivityInjector;
import com.valmerix.activity.SplashComponent;
import com.valmerix.activity.SubCourseListener;
import com.valmerix.activity.SubscriptionListener;
import com.valmerix.activity.SubscriptionPaymentCallback;
import com.valmerix.activity.SubscriptionPaymentListener;
import com.valmerix.activity.CourseActivityListener;
import com.valmerix.activity.MarkerInterface;
import com.valmerix.activity.Marker;
import com.valmerix.contentLearn.ContentLearnMarker;
import com.valmerix.home.HomeActivityInjector;
import com.valmerix.signin_signup.ui.LoginEventListener;
import com.valmerix.signin_signup.ui.SignInCallback;
import com.valmerix.signin_signup.ui.SignInEntryPoint;
import com.valmerix.ui.FlashCardActivityInjector;
import com.valmerix.ui.activities.CongratulationComponent;
import com.valmerix.ui.fragments.BaseFragActivityInjector;
import com.valmerix.ui.gifting.ui.GiftingActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The context listeners cast the generated component to single interfaces from this list, such as
 * PaymentCardsActivityInjector or HomeActivityInjector. Implementing them all on one type lets one
 * component object serve each of those casts, so a new activity's injector interface has to be
 * added here.
 */
public abstract class ActivityComponentBase implements CourseActivityInjector, SubCourseActivityInjector, PaymentCardsActivityInjector, ActivityMembersInjector, CourseActivityListener, MarkerInterface, HomeActivityCallback, EmptyListener, PlaceholderInterface, PaymentCallback, PaymentOptionListener, PlansMarkerInterface, SavedDocVideoActivityInjector, SplashComponent, ResultCallback, SubCourseListener, SubscriptionListener, SubscriptionPaymentListener, SubscriptionPaymentCallback, Marker, ContentLearnMarker, HomeActivityInjector, com.valmerix.signin_signup.ui.ForgotPasswordComponent, SignInEntryPoint, LoginEventListener, com.valmerix.signin_signup.ui.SignUpEventListener, SignInCallback, FlashCardActivityInjector, CongratulationComponent, com.valmerix.ui.activities.ActivityMarkerH, com.valmerix.ui.activities.ActivityMarkerL, com.valmerix.ui.activities.ActivityMarker, BaseFragActivityInjector, GiftingActivityInjector, com.valmerix.ui.activities.EditProfileActivityKotInjector, com.valmerix.activity.MySavedListActivityInjector, com.valmerix.activity.GroupChatActivityInjector, com.valmerix.activity.TestResultComponent, com.valmerix.activity.ErrorActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.f.a, GeneratedComponent {

    /** The factory of the activity's Hilt view models. */
    public abstract dagger.hilt.android.internal.lifecycle.a.c buildViewModelFactory();

    /** ErrorActivity has no members to inject. */
    @Override
    public void injectErrorActivity(com.valmerix.activity.ErrorActivity errorActivity) {
    }

    /**
     * Each call builds a new object through buildViewModelFactory and returns only its a field.
     * The subclass's implementation therefore decides both the value and whether repeated calls
     * share it.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return buildViewModelFactory().a;
    }
}
