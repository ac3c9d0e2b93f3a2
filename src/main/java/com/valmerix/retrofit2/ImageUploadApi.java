package com.valmerix.retrofit2;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.ProfileImageData;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Multipart upload endpoints; user id and token go as form parts next to the image instead of as
 * query parameters.
 */
public interface ImageUploadApi {
    @Multipart
    @POST("upload/addImage")
    Call<ApiResponse> uploadImage(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part userId,
            @Part MultipartBody.Part token
    );

    /**
     * Same parts as uploadImage, but the response is parsed as profile image data.
     */
    @Multipart
    @POST("upload/addProfileImage")
    Call<ProfileImageData> uploadProfileImage(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part userId,
            @Part MultipartBody.Part token
    );

    /**
     * The editor's image upload: the file part plus apiKey and token parts, answered like
     * uploadImage.
     */
    @Multipart
    @POST("upload/addImage")
    Call<ApiResponse> addImage(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part apiKey,
            @Part MultipartBody.Part token
    );

    /**
     * The profile editor's picture upload: the file part plus apiKey and token parts, answered as
     * profile image data.
     */
    @Multipart
    @POST("upload/addProfileImage")
    Call<ProfileImageData> addProfileImage(
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part apiKey,
            @Part MultipartBody.Part token
    );
}
