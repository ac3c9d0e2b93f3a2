/*
 * Declares the storage operations for recorded sessions. These cover saving, loading and updating
 * session metadata, and recording per-payload metadata. They also record analytics, mutation and
 * web-view events against a PayloadMetadata, save and load assets, and turn a stored payload into
 * a SerializedSessionPayload or delete it.
 */
package com.microsoft.clarity.storage;

import com.microsoft.clarity.codec.ImageData;
import com.microsoft.clarity.models.AssetType;
import com.microsoft.clarity.models.PayloadMetadata;
import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.ingest.SerializedSessionPayload;
import com.microsoft.clarity.models.ingest.WebViewAnalyticsEvent;
import com.microsoft.clarity.models.ingest.WebViewMutationEvent;
import com.microsoft.clarity.models.ingest.analytics.AnalyticsEvent;
import com.microsoft.clarity.models.ingest.mutation.BaseMutationEvent;
import com.microsoft.clarity.models.repositories.RepositoryAsset;

import java.io.FileNotFoundException;
import java.util.ArrayList;

public interface SessionStore {
    SerializedSessionPayload buildSerializedPayload(boolean deleteOnLoad, PayloadMetadata payloadMetadata);

    void deletePayload(PayloadMetadata metadata);

    /**
     * This is the only method that declares a checked exception, so callers must handle
     * FileNotFoundException here.
     */
    RepositoryAsset loadAsset(AssetType type, String id, String file) throws FileNotFoundException;

    /**
     * Returns a raw ArrayList, so the element type is not checked at compile time.
     */
    ArrayList listPayloadIds(String sessionId);

    SessionMetadata loadSessionMetadata(String sessionId);

    void saveAnalyticsEvent(PayloadMetadata payloadMetadata, AnalyticsEvent event);

    /**
     * The argument order differs from loadAsset: here the path or URL comes before the id.
     */
    void saveAsset(AssetType type, String pathOrUrl, String id);

    void saveImageAsset(String sessionId, String assetId, AssetType assetType, ImageData imageData);

    void saveMutationEvent(PayloadMetadata payloadMetadata, BaseMutationEvent event);

    void savePayloadMetadata(String sessionId, PayloadMetadata payloadMetadata);

    void saveSessionMetadata(SessionMetadata sessionMetadata);

    void saveWebViewAnalyticsEvent(PayloadMetadata payloadMetadata, WebViewAnalyticsEvent event);

    void saveWebViewMutation(PayloadMetadata payloadMetadata, WebViewMutationEvent event);

    void updateSessionMetadata(String id, SessionMetadata sessionMetadata);
}
