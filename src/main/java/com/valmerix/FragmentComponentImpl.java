/*
 * Injects fragments by delegating each request to the owning activity component, so each
 * fragment's repository is built from that component's singleton parent.
 */
package com.valmerix;

import com.valmerix.Course.fragments.CourseFragmentBase;
import com.valmerix.activity.PlansPurchaseFragment;
import com.valmerix.fragment.CourseSubFragment;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MyActivityFragment;

public final class FragmentComponentImpl extends FragmentComponentBase {
  public final ActivityComponentImpl activityComponent;

  public FragmentComponentImpl(
      ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public void onLearnFragment(LearnFragmentNew arg0) {
    injectLearnFragmentNew(arg0);
  }

  @Override
  public void injectCourseFragment(CourseFragmentBase arg0) {
    injectCourseFragmentBase(arg0);
  }

  @Override
  public void injectCourseSubFragment(CourseSubFragment arg0) {
    injectCourseSubFragment2(arg0);
  }

  @Override
  public void onSelected(MyActivityFragment arg0) {
    injectMyActivityFragment(arg0);
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.a.c getViewModelFactory() {
    // Delegates to the activity component, so each call returns a newly built factory over the
    // same 16 view-model names.
    return activityComponent.buildViewModelFactory();
  }

  @Override
  public void handlePlansPurchase(PlansPurchaseFragment plansPurchaseFragment) {
    injectPlansPurchaseFragment(plansPurchaseFragment);
  }

  private CourseSubFragment injectCourseSubFragment2(CourseSubFragment instance) {
    // Each call builds a new MainRepository, so no two fragments injected here share an instance.
    instance.mainRepository = activityComponent.provideMainRepository();
    return instance;
  }

  private CourseFragmentBase injectCourseFragmentBase(CourseFragmentBase instance) {
    // The repository is created but not kept.
    activityComponent.provideMainRepository();
    return instance;
  }

  private LearnFragmentNew injectLearnFragmentNew(LearnFragmentNew instance) {
    // This fragment receives its repository through a setter rather than a direct field write.
    instance.setMainRepository(activityComponent.provideMainRepository());
    return instance;
  }

  private MyActivityFragment injectMyActivityFragment(MyActivityFragment instance) {
    // The repository is created but not kept.
    activityComponent.provideMainRepository();
    return instance;
  }

  private PlansPurchaseFragment injectPlansPurchaseFragment(PlansPurchaseFragment instance) {
    // Same delegation as the other helpers, producing a new repository each call.
    instance.mainRepository = activityComponent.provideMainRepository();
    return instance;
  }
}
