/*
 * Creates the app's view models for Hilt. Each of the sixteen SwitchingProvider fields carries a
 * numeric id, and its get builds the matching view model; most are built over a new MainRepository
 * whose API object comes from the singleton component's apiProvider. The method a passes each
 * provider to a builder next to that view model's fully qualified class name. The component stores
 * only the singleton component, and no view model is cached here.
 */
package com.valmerix;

import androidx.lifecycle.MutableLiveData;

import com.valmerix.Course.CourseViewModeln;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.viewholderk.CommonViewModel;
import com.valmerix.viewmodels.AnalysisViewModel;
import com.valmerix.viewmodels.CongratulationViewModel;
import com.valmerix.viewmodels.ContentViewModel;
import com.valmerix.viewmodels.DiscussionViewModel;
import com.valmerix.viewmodels.EditProfileViewModel;
import com.valmerix.viewmodels.FlashCardViewModel;
import com.valmerix.viewmodels.GiftViewModel;
import com.valmerix.viewmodels.GroupChatViewModel;
import com.valmerix.viewmodels.HomeViewModel;
import com.valmerix.viewmodels.LearnViewModel;
import com.valmerix.viewmodels.MyActivityViewModel;
import com.valmerix.viewmodels.NewPurchaseViewModel;
import com.valmerix.viewmodels.QuestionSearchViewModel;
import com.valmerix.viewmodels.SubscriptionViewModel;

public final class ViewModelComponentImpl extends ViewModelComponentBase {

    /**
     * Source of apiProvider for every MainRepository that getMainRepository builds.
     */
    public final AppComponent singletonComponent;

    /**
     * Each provider's id must equal its case in SwitchingProvider.get and sit beside the matching
     * class name in a. Because get casts unchecked, a wrong id yields an object of another class
     * that fails only where the caller uses it.
     */
    public final SwitchingProvider<AnalysisViewModel> analysisViewModelProvider = new SwitchingProvider<>(this, 0);

    public final SwitchingProvider<CommonViewModel> commonViewModelProvider = new SwitchingProvider<>(this, 1);

    public final SwitchingProvider<CongratulationViewModel> congratulationViewModelProvider = new SwitchingProvider<>(this, 2);

    public final SwitchingProvider<ContentViewModel> contentViewModelProvider = new SwitchingProvider<>(this, 3);

    public final SwitchingProvider<CourseViewModeln> courseViewModelProvider = new SwitchingProvider<>(this, 4);

    public final SwitchingProvider<DiscussionViewModel> discussionViewModelProvider = new SwitchingProvider<>(this, 5);

    public final SwitchingProvider<EditProfileViewModel> editProfileViewModelProvider = new SwitchingProvider<>(this, 6);

    public final SwitchingProvider<FlashCardViewModel> flashCardViewModelProvider = new SwitchingProvider<>(this, 7);

    public final SwitchingProvider<GiftViewModel> giftViewModelProvider = new SwitchingProvider<>(this, 8);

    public final SwitchingProvider<GroupChatViewModel> groupChatViewModelProvider = new SwitchingProvider<>(this, 9);

    public final SwitchingProvider<HomeViewModel> homeViewModelProvider = new SwitchingProvider<>(this, 10);

    public final SwitchingProvider<LearnViewModel> learnViewModelProvider = new SwitchingProvider<>(this, 11);

    public final SwitchingProvider<MyActivityViewModel> myActivityViewModelProvider = new SwitchingProvider<>(this, 12);

    public final SwitchingProvider<NewPurchaseViewModel> newPurchaseViewModelProvider = new SwitchingProvider<>(this, 13);

    public final SwitchingProvider<QuestionSearchViewModel> questionSearchViewModelProvider = new SwitchingProvider<>(this, 14);

    public final SwitchingProvider<SubscriptionViewModel> subscriptionViewModelProvider = new SwitchingProvider<>(this, 15);

    public ViewModelComponentImpl(AppComponent singletonComponentParam,
            ActivityRetainedComponentImpl activityRetainedComponentImplParam) {
        this.singletonComponent = singletonComponentParam;
    }

    @Override
    public final com.google.common.collect.E a() {
        com.payu.upisdk.util.a.l(16, "expectedSize");
        // The builder is constructed with 16, the number of providers that follow. Each key below
        // is the fully qualified class name of the view model its provider returns; for example,
        // "com.valmerix.Course.CourseViewModeln" goes with courseViewModelProvider, id 4.
        com.google.common.collect.p.a builder = new com.google.common.collect.p.a<>(16);
        builder.b("com.valmerix.viewmodels.AnalysisViewModel", analysisViewModelProvider);
        builder.b("com.valmerix.viewholderk.CommonViewModel", commonViewModelProvider);
        builder.b("com.valmerix.viewmodels.CongratulationViewModel", congratulationViewModelProvider);
        builder.b("com.valmerix.viewmodels.ContentViewModel", contentViewModelProvider);
        builder.b("com.valmerix.Course.CourseViewModeln", courseViewModelProvider);
        builder.b("com.valmerix.viewmodels.DiscussionViewModel", discussionViewModelProvider);
        builder.b("com.valmerix.viewmodels.EditProfileViewModel", editProfileViewModelProvider);
        builder.b("com.valmerix.viewmodels.FlashCardViewModel", flashCardViewModelProvider);
        builder.b("com.valmerix.viewmodels.GiftViewModel", giftViewModelProvider);
        builder.b("com.valmerix.viewmodels.GroupChatViewModel", groupChatViewModelProvider);
        builder.b("com.valmerix.viewmodels.HomeViewModel", homeViewModelProvider);
        builder.b("com.valmerix.viewmodels.LearnViewModel", learnViewModelProvider);
        builder.b("com.valmerix.viewmodels.MyActivityViewModel", myActivityViewModelProvider);
        builder.b("com.valmerix.viewmodels.NewPurchaseViewModel", newPurchaseViewModelProvider);
        builder.b("com.valmerix.viewmodels.QuestionSearchViewModel", questionSearchViewModelProvider);
        builder.b("com.valmerix.viewmodels.SubscriptionViewModel", subscriptionViewModelProvider);
        // a itself never calls get, so no view model is built here. One is made only when a caller
        // invokes get on a provider it has obtained.
        return builder.a(true);
    }


    /**
     * Provider that maps an integer id to one view model constructor, so the sixteen providers
     * share one class.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        public final ViewModelComponentImpl componentImpl;

        /**
         * Valid range 0 to 15, matching the cases in get; the value is fixed at construction.
         */
        public final int viewModelId;

        public SwitchingProvider(ViewModelComponentImpl componentImpl,
                          int viewModelId) {
            this.componentImpl = componentImpl;
            this.viewModelId = viewModelId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Every call builds a new view model and, where one is needed, a new MainRepository.
            // For id 4 it returns new CourseViewModeln(new MainRepository(apiProvider.get())), so
            // two calls yield two distinct objects.
            switch (viewModelId) {
                case 0: // com.valmerix.viewmodels.AnalysisViewModel
                    return (T) new AnalysisViewModel(getMainRepository(componentImpl));

                case 1: // com.valmerix.viewholderk.CommonViewModel
                    return (T) new CommonViewModel(getMainRepository(componentImpl));

                case 2: // com.valmerix.viewmodels.CongratulationViewModel
                    getMainRepository(componentImpl);
                    return (T) new CongratulationViewModel();

                case 3: // com.valmerix.viewmodels.ContentViewModel
                    return (T) new ContentViewModel(getMainRepository(componentImpl));

                case 4: // com.valmerix.Course.CourseViewModeln
                    return (T) new CourseViewModeln(getMainRepository(componentImpl));

                case 5: // com.valmerix.viewmodels.DiscussionViewModel
                    getMainRepository(componentImpl);
                    return (T) new DiscussionViewModel();

                case 6: // com.valmerix.viewmodels.EditProfileViewModel
                    // EditProfileViewModel takes no arguments, and this is the only case that
                    // never reaches getMainRepository.
                    return (T) new EditProfileViewModel();

                case 7: // com.valmerix.viewmodels.FlashCardViewModel
                    return (T) new FlashCardViewModel(getMainRepository(componentImpl));

                case 8: // com.valmerix.viewmodels.GiftViewModel
                    return (T) new GiftViewModel(getMainRepository(componentImpl));

                case 9: // com.valmerix.viewmodels.GroupChatViewModel
                    return (T) new GroupChatViewModel(getMainRepository(componentImpl));

                case 10: // com.valmerix.viewmodels.HomeViewModel
                    return (T) new HomeViewModel(getMainRepository(componentImpl));

                case 11: // com.valmerix.viewmodels.LearnViewModel
                    return (T) new LearnViewModel(getMainRepository(componentImpl));

                case 12: // com.valmerix.viewmodels.MyActivityViewModel
                    return (T) new MyActivityViewModel(getMainRepository(componentImpl));

                case 13: // com.valmerix.viewmodels.NewPurchaseViewModel
                    return (T) new NewPurchaseViewModel(getMainRepository(componentImpl));

                case 14: // com.valmerix.viewmodels.QuestionSearchViewModel
                    getMainRepository(componentImpl);
                    QuestionSearchViewModel questionSearchViewModel = new QuestionSearchViewModel(0);
                    new MutableLiveData<>();
                    return (T) questionSearchViewModel;

                case 15: // com.valmerix.viewmodels.SubscriptionViewModel
                    return (T) new SubscriptionViewModel(getMainRepository(componentImpl));

                default:
                    // Any id outside 0 to 15, for example 16, throws an AssertionError that
                    // carries that id.
                    throw new AssertionError(viewModelId);
            }
        }
    }

    /**
     * Builds a fresh MainRepository on every call from whatever apiProvider.get returns.
     * Repositories therefore share the API object only if that provider hands out the same
     * instance.
     */
    public static MainRepository getMainRepository(ViewModelComponentImpl self) {
        return new MainRepository(self.singletonComponent.apiProvider.get());
    }

}
