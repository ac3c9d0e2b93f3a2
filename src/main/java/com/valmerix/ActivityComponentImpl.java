/*
 * Fills the repository fields of screen objects for one activity scope, and hands out a view-model
 * factory and a view builder wired to the same two parent components. The inject paths get their
 * repository from provideMainRepository, which builds a new MainRepository around
 * singletonComponent.apiProvider.get() on each call, so objects injected here never share a
 * repository instance created by this class. Each public callback routes one screen type to a
 * private inject helper, which either assigns the result to a field or drops it. The two parents
 * are set once in the constructor and afterwards only read.
 */
package com.valmerix;

import com.valmerix.Course.CourseActivity;
import com.valmerix.Course.SubCourseActivity;
import com.valmerix.activity.CourseActivity_Depricated;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.activity.SubscriptionInfinityScreen;
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated;
import com.valmerix.activity.SubscriptionPaymentBaseClass;
import com.valmerix.activity.HomeActivity_Depriicated;
import com.valmerix.home.HomeActivity;
import com.valmerix.remote.repository.MainRepository;
import com.google.common.collect.ImmutableSet;

public final class ActivityComponentImpl extends ActivityComponentBase implements dagger.hilt.android.components.ActivityComponent {
  public final AppComponent singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Always equal to this; it is handed to the builders created below so they can reach back into
   * this component.
   */
  public final ActivityComponentImpl selfReference = this;

  public ActivityComponentImpl(
      AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public void injectHomeActivity(HomeActivity arg0) {
    injectHomeActivity2(arg0);
  }

  private HomeActivity injectHomeActivity2(HomeActivity instance) {
    // A fresh MainRepository per call, so each HomeActivity holds its own instance; only the
    // object returned by apiProvider.get() can be shared with other screens.
    instance.mainRepository = provideMainRepository();
    return instance;
  }

  @Override
  public void injectSubCourseActivity(SubCourseActivity arg0) {
    injectSubCourseActivity2(arg0);
  }

  @Override
  public void onCourseSelected(CourseActivity_Depricated courseActivity) {
    injectCourseActivity_Depricated(courseActivity);
  }

  @Override
  public void handleHomeActivity(HomeActivity_Depriicated homeActivity) {
    injectHomeActivity_Depriicated(homeActivity);
  }

  @Override
  public void onSubCourseChanged(SubCourseActivity subCourseActivity) {
    // Goes through the public injectSubCourseActivity and then injectSubCourseActivity2, so both
    // entry points end in the same single field assignment.
    injectSubCourseActivity(subCourseActivity);
  }

  @Override
  public void onSubscriptionScreen(SubscriptionInfinityScreen subscriptionInfinityScreen) {
    injectSubscriptionInfinityScreen(subscriptionInfinityScreen);
  }

  @Override
  public void onOptionSelected(PaymentOptionActivity arg0) {
    injectPaymentOptionActivity(arg0);
  }

  @Override
  public void onPaymentSelected(SubscriptionPaymentActivity_Depricated arg0) {
    injectSubscriptionPaymentActivity_Depricated(arg0);
  }

  @Override
  public void injectPaymentCardsActivity(PaymentCardsActivity arg0) {
    // Assigned inline rather than through a private helper; the effect matches the helpers that
    // store the repository.
    arg0.mainRepository = provideMainRepository();
  }

  @Override
  public void onPaymentResult(SubscriptionPaymentBaseClass arg0) {
    injectSubscriptionPaymentBaseClass(arg0);
  }

  @Override
  public void onPaymentActivity(PaymentBaseActivity arg0) {
    // The repository is created but not kept.
    provideMainRepository();
  }

  @Override
  public void inject(CourseActivity arg0) {
    arg0.mainRepository = provideMainRepository();
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.a.c buildViewModelFactory() {
    // Guava's six-argument-plus-varargs ImmutableSet.of, holding 6 + 10 = 16 class names in the
    // order listed, with any duplicates dropped. A new set and a new M built from both parents are
    // made on every call, so callers never share a factory object.
    return new dagger.hilt.android.internal.lifecycle.a.c(ImmutableSet.<String>of("com.valmerix.viewmodels.AnalysisViewModel", "com.valmerix.viewholderk.CommonViewModel", "com.valmerix.viewmodels.CongratulationViewModel", "com.valmerix.viewmodels.ContentViewModel", "com.valmerix.Course.CourseViewModeln", "com.valmerix.viewmodels.DiscussionViewModel", new String[]{"com.valmerix.viewmodels.EditProfileViewModel", "com.valmerix.viewmodels.FlashCardViewModel", "com.valmerix.viewmodels.GiftViewModel", "com.valmerix.viewmodels.GroupChatViewModel", "com.valmerix.viewmodels.HomeViewModel", "com.valmerix.viewmodels.LearnViewModel", "com.valmerix.viewmodels.MyActivityViewModel", "com.valmerix.viewmodels.NewPurchaseViewModel", "com.valmerix.viewmodels.QuestionSearchViewModel", "com.valmerix.viewmodels.SubscriptionViewModel"}), new androidx.compose.ui.text.font.M(singletonComponent, activityRetainedComponent));
  }

  @Override
  public androidx.compose.foundation.text.T newViewComponentBuilder() {
    androidx.compose.foundation.text.T builder = new androidx.compose.foundation.text.T();
    // The builder receives this component through selfReference before it is returned.
    builder.a_4 = selfReference;
    return builder;
  }

  private SubCourseActivity injectSubCourseActivity2(SubCourseActivity instance) {
    instance.mainRepository = provideMainRepository();
    return instance;
  }

  private CourseActivity_Depricated injectCourseActivity_Depricated(
      CourseActivity_Depricated instance) {
    // The repository is created but not kept.
    provideMainRepository();
    return instance;
  }

  private HomeActivity_Depriicated injectHomeActivity_Depriicated(
      HomeActivity_Depriicated instance) {
    instance.mainRepository = provideMainRepository();
    return instance;
  }

  private SubscriptionInfinityScreen injectSubscriptionInfinityScreen(
      SubscriptionInfinityScreen instance) {
    // SubscriptionInfinityScreen is passed as a SubscriptionPaymentBaseClass, so it gets exactly
    // the injection its base type gets and nothing more.
    injectSubscriptionPaymentBaseClass(instance);
    return instance;
  }

  private PaymentOptionActivity injectPaymentOptionActivity(PaymentOptionActivity instance) {
    instance.mainRepository = provideMainRepository();
    return instance;
  }

  private SubscriptionPaymentActivity_Depricated injectSubscriptionPaymentActivity_Depricated(
      SubscriptionPaymentActivity_Depricated instance) {
    // This type takes the repository through a field named repository, not mainRepository.
    instance.repository = provideMainRepository();
    return instance;
  }

  private SubscriptionPaymentBaseClass injectSubscriptionPaymentBaseClass(
      SubscriptionPaymentBaseClass instance) {
    // The repository is created but not kept.
    provideMainRepository();
    // By the time this returns, the dropped call has already run apiProvider.get() and the
    // MainRepository constructor, so an exception from either leaves this method before the
    // return.
    return instance;
  }

  public MainRepository provideMainRepository() {
    // The constructor does not check singletonComponent, so a null parent only shows up here, as a
    // NullPointerException on the first injection.
    return new MainRepository(singletonComponent.apiProvider.get());
  }

  @Override
  public void injectJoinNewCourseActivity(androidx.appcompat.app.AppCompatActivity activity) {
  }
}
