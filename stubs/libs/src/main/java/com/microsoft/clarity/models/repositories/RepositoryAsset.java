// Stand-in for Microsoft Clarity session analytics (not served): a stored asset. Recording is off here, so none is ever made.
package com.microsoft.clarity.models.repositories;

public class RepositoryAsset {
}
