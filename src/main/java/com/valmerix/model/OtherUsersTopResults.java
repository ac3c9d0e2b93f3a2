package com.valmerix.model;

import java.util.ArrayList;

/**
 * The top results of another user: the response is a JSON array of result items.
 */
public class OtherUsersTopResults extends ArrayList<OtherUsersTopResultsItem> {
}
