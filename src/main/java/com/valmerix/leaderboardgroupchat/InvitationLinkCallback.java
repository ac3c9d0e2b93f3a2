/*
 * Handles the get-invitation-link response. On success the InvitationLinkResponse is set on
 * InvitationLinkViewModel.inviteLink for its observers. On error nothing is posted, so inviteLink
 * keeps its previous value.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.InvitationLinkResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class InvitationLinkCallback extends ResponseResolver<InvitationLinkResponse> {
    public final InvitationLinkViewModel viewModel;

    public InvitationLinkCallback(InvitationLinkViewModel invitationLinkViewModel, Activity activity, String apiParam) {
        super(activity, true, true, "Class_GetInvitationLink", apiParam);
        this.viewModel = invitationLinkViewModel;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(InvitationLinkResponse invitationLinkResponse) {
        this.viewModel.inviteLink.setValue(invitationLinkResponse);
    }
}
