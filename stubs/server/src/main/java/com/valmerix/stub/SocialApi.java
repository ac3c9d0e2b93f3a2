// Stand-in for the app's server: classes and their chat, the forum (questions, answers,
// replies, upvotes), following, other users' profiles and saved lists.
package com.valmerix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class SocialApi {
    private SocialApi() {
    }

    static void register(StubServer s) {
        // classes
        s.on(SocialApi::createClass, "createClassGroup");
        s.on(SocialApi::categoryGroups, "getChatGroupList");
        s.on(SocialApi::myClasses, "getAllMyClasses");
        s.on(SocialApi::classDetail, "getClassDetail");
        s.on(SocialApi::classUsers, "getClassGroupUsers");
        s.on(r -> memberChange(r, "admin"), "addAsAdmin");
        // classUserType: 3 blocks the member, 1 dismisses an admin, 2 (or 1,2 for an admin) removes the member.
        s.on(r -> memberChange(r, switch (r.s("classUserType")) {
            case "3" -> "block";
            case "1" -> "demote";
            default -> "remove";
        }), "removeUsersFromClassGroup");
        s.on(r -> memberChange(r, "block"), "blockIndividualUserForChat", "Chat_BlockIndividualUserForChat");
        s.on(r -> memberChange(r, "unblock"), "unblockClassGroup", "unBlockIndividualUserForChat", "Chat_UnBlockIndividualUserForChat");
        s.on(SocialApi::leaveClass, "leaveClassGroup");
        s.on(SocialApi::deleteClass, "deleteClassGroup");
        s.on(r -> {
            JsonObject c = classAdmin(r);
            if (r.s("className").isEmpty()) throw new ApiError(400, "A class needs a name");
            c.addProperty("name", r.s("className"));
            r.db.changed();
            return J.ok("Class renamed", "statusCode", 200);
        }, "updateClassName");
        s.on(SocialApi::joinClass, "joinClassGroup");
        s.on(r -> {
            JsonObject c = r.db.find("classes", "inviteToken", r.s("inviteToken").replaceFirst(".*/", ""));
            if (c == null) return refused("This invite link is not valid");
            return J.o("statusCode", 200, "message", "", "classId", J.s(c, "classId"), "className", J.s(c, "name"), "classGroupName", J.s(c, "name"),
                    "name", J.s(AuthApi.brief(r.db, J.l(c, "ownerId")), "name"), "classCode", J.s(c, "inviteToken"), "classInviteLink", inviteLink(r, c));
        }, "getClassInfoByToken");
        s.on(r -> {
            JsonObject c = classMember(r);
            return J.o("statusCode", 200, "link", inviteLink(r, c), "message", "Share this link to invite people");
        }, "getClassGroupInvitationLink");
        s.on(SocialApi::saveMessage, "saveClassMessage");
        s.on(r -> upload(r, false), "uploadTextDocument");
        s.on(r -> upload(r, true), "uploadYouTubeVideo");
        s.on(SocialApi::chatHistory, "getClassGroupChatHistory");
        s.on(r -> J.arr(classTests(r, classMember(r))), "getClassCommonTest", "getClassTestList");
        s.on(SocialApi::classTestDetails, "getClassTestDetails");
        s.on(r -> J.arr(posts(r, classUserIds(r), true)), "getClassQuestionsAsked");
        s.on(r -> J.arr(posts(r, classUserIds(r), false)), "getClassQuestionsAnswered");
        s.on(r -> J.arr(classUserIds(r).stream().flatMap(id -> CourseApi.viewedContents(r.db, id).stream()).distinct().toList()),
                "getClassRecentlyViewedContent");
        // forum
        s.on(r -> newPost(r, 0, r.s("Post", "QuestionText"), r.l("ChatForumCategoryId", "catId"), 0, 0, 0), "saveForumPost");
        s.on(r -> {
            if (r.s("Topic").isEmpty()) throw new ApiError(400, "Say what you need");
            r.record();
            return J.ok("Request noted");
        }, "saveDemand");
        s.on(SocialApi::discussQuestion, "discussQuestion");
        s.on(SocialApi::discussContent, "discussContent");
        s.on(SocialApi::reply, "saveForumPostReply");
        s.on(r -> {
            JsonObject d = (JsonObject) postDetails(r);
            List<JsonElement> all = new ArrayList<>(List.of(d.get("data")));
            J.a(d, "answers").forEach(all::add);
            return J.arr(all);
        }, "getForumPostDetails");
        s.on(r -> {
            JsonObject d = (JsonObject) postDetails(r);
            return J.ok("", "id", J.s(d, "id"), "data", J.s(d.getAsJsonObject("data"), "text"), "title", J.s(d, "question"), "answerCount", J.l(d, "answerCount"));
        }, "editForumDetails");
        s.on(r -> J.arr(replies(r, r.l("PostId", "ParentId"))), "getForumReplies");
        s.on(SocialApi::updatePost, "updateForumPost");
        s.on(SocialApi::deletePost, "deleteForumPost");
        // Unanswered questions: those of the last seven days are recent, older ones difficult (the answer tab lists both).
        s.on(r -> J.arr(questions(r, false).stream().filter(q -> J.s(q, "date").compareTo(weekAgo()) >= 0).toList()), "getRecentQuestions");
        s.on(r -> J.arr(questions(r, false).stream().filter(q -> J.s(q, "date").compareTo(weekAgo()) < 0).toList()), "getDifficultQuestions");
        s.on(r -> J.arr(questions(r, true)), "getRecentAnsweredQuestions");
        s.on(SocialApi::topAnswers, "getTopAnswersWithPaginationCatId");
        s.on(r -> J.arr(searchPosts(r, r.s("SearchString", "query", "searchText"))), "getSimilarQuestions");
        s.on(r -> J.o("data", questions(r, false)), "getForumQuestionWithCourseIds", "GetForumQuestionWithCourseIds");
        s.on(r -> J.o("questions", r.db.where("posts", p -> J.s(p, "quizId").equals(r.s("testId")) && isRoot(p)).stream().map(p -> post(r, p)).toList()),
                "getAttemptedTestFiltersQuestions");
        s.on(SocialApi::discussTest, "getDiscuss");
        s.on(SocialApi::timeline, "getUserProfileTimelineForum", "getUserTimeline", "UserProfile_TimeLine");
        s.on(SocialApi::upvote, "upvoteForumPost");
        s.on(SocialApi::askForum, "forumPostAi");
        // people
        s.on(SocialApi::follow, "followUnFollow", "FollowUnFollow");
        s.on(r -> {
            long id = J.l(r.subject("userId", "UserId"), "userId");
            boolean followers = !"2".equals(r.s("type"));
            long me = r.uid();
            return J.arr(r.db.where("follows", followers ? "peopleUserId" : "userId", id).stream()
                    .map(f -> r.db.find("users", "userId", J.l(f, followers ? "userId" : "peopleUserId"))).filter(u -> u != null)
                    .map(u -> J.copy(AuthApi.profile(r.db, u, null), new String[]{"email", "phoneNumber", "mobile"},
                            "isFollowing", following(r.db, me, J.l(u, "userId")), "isFollower", following(r.db, J.l(u, "userId"), me))).toList());
        }, "getFollowList");
        // one-to-one chat
        s.on(SocialApi::chatPeople, "getChatPeopleList");
        s.on(r -> {
            long me = r.uid();
            List<Long> known = new ArrayList<>(r.db.where("follows", "userId", me).stream().map(f -> J.l(f, "peopleUserId")).toList());
            for (JsonObject c : r.db.where("classes", c -> J.has(J.a(c, "members"), me))) for (JsonElement e : J.a(c, "members")) known.add(e.getAsLong());
            return J.arr(known.stream().distinct().filter(id -> id != me && chatLink(r, me, id) == null)
                    .map(id -> J.copy(AuthApi.brief(r.db, id), null, "userId", String.valueOf(id))).toList());
        }, "getRecommendedPeople");
        s.on(r -> chatState(r, chatLink(r, r.uid(), peer(r))), "getChatDetails");
        s.on(SocialApi::chatMessages, "getChatMessages");
        s.on(SocialApi::sendChat, "saveChatMessage");
        s.on(r -> {
            long peer = peer(r);
            JsonObject l = chatLink(r, r.uid(), peer);
            if (l == null) l = r.db.add("chats", J.o("id", r.db.nextId("chats"), "from", r.uid(), "to", peer, "accepted", false, "blockedBy", 0));
            l.addProperty("blockedBy", r.uid());
            r.db.changed();
            return J.copy(chatState(r, l), null, "statusCode", 200, "message", "Blocked");
        }, "blockUserForChat");
        s.on(r -> {
            JsonObject l = chatLink(r, r.uid(), peer(r));
            if (l == null || J.l(l, "blockedBy") != r.uid()) throw new ApiError(409, "You have not blocked this user");
            l.addProperty("blockedBy", 0);
            r.db.changed();
            return chatState(r, l);
        }, "unBlockUserForChat");
        s.on(r -> {
            JsonObject l = chatLink(r, r.uid(), peer(r));
            if (l == null || J.l(l, "to") != r.uid()) throw new ApiError(404, "No chat request from this user");
            l.addProperty("accepted", true);
            r.db.changed();
            return J.ok("Chat request accepted", "status", 200, "statusCode", 200);
        }, "acceptUserForChat");
        s.on(r -> {
            JsonObject l = chatLink(r, r.uid(), peer(r));
            if (l == null) throw new ApiError(404, "No chat with this user");
            if (!l.has("clearedAt")) l.add("clearedAt", new JsonObject());
            l.getAsJsonObject("clearedAt").addProperty(String.valueOf(r.uid()), r.db.nextId("dms"));
            r.db.changed();
            return J.ok("Chat deleted", "statusCode", 200);
        }, "removeOldMessage");
        s.on(r -> {
            long id = J.l(r.subject("userId", "UserId", "PeopleUserId"), "userId");
            JsonObject c = TestApi.counts(r.db, id);
            // The app reads this call's learningTime in seconds (it divides it by 60), and minutes in minutes.
            return J.copy(c, null, "count", J.l(c, "tests"), "minutes", J.l(c, "learningTime"),
                    "learningTime", ActivityApi.totalSeconds(r.db, id));
        }, "getOtherProfileBasicCounts", "GetOtherProfileBasicCounts");
        s.on(r -> {
            JsonObject u = r.subject("userId", "UserId", "PeopleUserId");
            long id = J.l(u, "userId");
            JsonObject chat = chatLink(r, r.uid(), id);
            return J.copy(AuthApi.profile(r.db, u, null), new String[]{"email", "phoneNumber", "mobile"}, "isFollowing", following(r.db, r.uid(), id),
                    "courseCount", r.db.where("courses", "createdBy", id).size(), "followerCount", r.db.where("follows", "peopleUserId", id).size(),
                    "followingCount", r.db.where("follows", "userId", id).size(), "isUnblocked", chat == null || J.l(chat, "blockedBy") != r.uid());
        }, "OtherProfileBasicData");
        s.on(r -> {
            long id = J.l(r.subject("userId", "UserId"), "userId");
            List<JsonObject> cs = r.db.where("contents", "uploadedBy", id);
            return J.o("coursesCount", r.db.where("courses", "createdBy", id).size(), "documentsCount", cs.stream().filter(c -> J.l(c, "contentType") == 3).count(),
                    "videosCount", cs.stream().filter(c -> J.l(c, "contentType") == 1).count(),
                    "testsCount", r.db.where("tests", t -> J.l(r.db.find("courses", "courseId", J.l(t, "courseId")), "createdBy") == id).size(),
                    "followersCount", r.db.where("follows", "peopleUserId", id).size());
        }, "getTeacherProfileBasicCounts");
        s.on(r -> {
            r.subject("userId", "UserId");
            r.record();
            return J.ok("Thanks, we will look into it");
        }, "reportUser", "saveFacebookContacts");
        s.on(r -> {
            long uid = r.uid();
            return J.o("count", r.db.where("views", v -> J.l(r.db.find("contents", "conId", J.l(v, "conId")), "uploadedBy") == uid).size());
        }, "getUserViewedDetails");
        // saved lists
        s.on(SocialApi::save, "addToSavedList");
        s.on(r -> {
            long uid = r.uid();
            int n = r.db.remove("saved", o -> J.l(o, "userId") == uid && J.s(o, "contentId").equals(r.s("ContentId", "contentId", "Id")));
            if (n == 0) throw new ApiError(404, "Not in your saved list");
            return J.ok("Removed from your list");
        }, "removeFromSavedList");
        s.on(r -> J.arr(savedItems(r, false)), "getDocAndVideoSavedContent");
        s.on(r -> J.arr(savedItems(r, true).stream().map(p -> J.o("content", p, "date", J.s(p, "savedDate"), "subjects", J.arr(List.of(J.s(p, "categoryName"))))).toList()),
                "savedListDoubt");
        s.on(r -> {
            List<JsonObject> all = new ArrayList<>(savedItems(r, false));
            all.addAll(savedItems(r, true));
            return J.arr(all);
        }, "getUsersSavedList");
    }

    // ---- classes

    static String inviteLink(Req r, JsonObject c) {
        return r.server.baseUrl() + "join/" + J.s(c, "inviteToken");
    }

    /**
     * The user's exam categories as study groups: how many others follow each, and how many
     * people posted in it in the last seven days.
     */
    private static JsonElement categoryGroups(Req r) {
        long uid = r.uid();
        String weekAgo = weekAgo();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : J.a(r.user(), "categoryIds")) {
            JsonObject cat = r.db.find("categories", "Id", e.getAsLong());
            if (cat == null) continue;
            long id = J.l(cat, "Id");
            long active = r.db.where("posts", p -> J.l(p, "catId") == id && J.s(p, "date").compareTo(weekAgo) >= 0).stream().map(p -> J.l(p, "userId")).distinct().count();
            long others = r.db.where("users", u -> J.l(u, "userId") != uid && J.has(J.a(u, "categoryIds"), id)).size();
            out.add(J.o("categoryId", String.valueOf(id), "categoryName", J.s(cat, "Title"), "groupId", String.valueOf(id), "groupName", J.s(cat, "Title"),
                    "activeCount", String.valueOf(active), "othersJoined", String.valueOf(others)));
        }
        return J.arr(out);
    }

    private static String weekAgo() {
        return java.time.LocalDateTime.now().minusDays(7).format(J.TS);
    }

    private static JsonObject classOr404(Req r) {
        JsonObject c = r.db.find("classes", "classId", r.s("classId", "groupId"));
        if (c == null) throw new ApiError(404, "Class not found");
        return c;
    }

    private static JsonObject classMember(Req r) {
        JsonObject c = classOr404(r);
        if (!J.has(J.a(c, "members"), r.uid())) throw new ApiError(403, "You are not in this class");
        return c;
    }

    private static JsonObject classAdmin(Req r) {
        JsonObject c = classMember(r);
        if (!J.has(J.a(c, "admins"), r.uid())) throw new ApiError(403, "Only the class admins can do this");
        return c;
    }

    private static List<Long> classUserIds(Req r) {
        if (r.s("classId", "groupId").isEmpty()) return List.of(r.uid());
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : J.a(classMember(r), "members")) ids.add(e.getAsLong());
        return ids;
    }

    private static JsonElement createClass(Req r) {
        long uid = r.uid();
        String name = r.s("className");
        if (name.isEmpty()) throw new ApiError(400, "A class needs a name");
        long id = r.db.nextId("classes");
        JsonObject c = r.db.add("classes", J.o("classId", id, "name", name, "ownerId", uid, "inviteToken", UUID.randomUUID().toString().substring(0, 8),
                "members", List.of(uid), "admins", List.of(uid), "blocked", new JsonArray(), "createdDate", J.now()));
        return J.o("status", 1, "statusCode", 200, "classId", id, "message", "Class created", "inviteLink", inviteLink(r, c));
    }

    /** The classes the user created or joined, as the Discuss tab lists its study groups. */
    private static JsonElement myClasses(Req r) {
        long uid = r.uid();
        return J.arr(r.db.where("classes", c -> J.has(J.a(c, "members"), uid)).stream().map(c -> J.o("classId", J.s(c, "classId"),
                "groupId", J.l(c, "classId"), "name", J.s(c, "name"), "groupName", J.s(c, "name"), "inviteLink", inviteLink(r, c))).toList());
    }

    private static JsonObject member(Req r, JsonObject c, long id) {
        JsonObject m = AuthApi.brief(r.db, id);
        m.add("image", m.get("imageUrl"));
        boolean admin = J.has(J.a(c, "admins"), id);
        m.addProperty("classUserType", admin ? 1 : 2);
        m.addProperty("isAdmin", admin);
        m.addProperty("isOwner", J.l(c, "ownerId") == id);
        m.add("counts", TestApi.counts(r.db, id));
        return m;
    }

    private static JsonElement classDetail(Req r) {
        JsonObject c = classMember(r);
        List<JsonObject> board = new ArrayList<>();
        for (JsonElement e : J.a(c, "members")) {
            JsonObject m = member(r, c, e.getAsLong());
            m.addProperty("score", J.d(m.getAsJsonObject("counts"), "averageScore"));
            board.add(m);
        }
        board.sort(Comparator.comparingDouble(m -> -J.d(m, "score")));
        for (int i = 0; i < board.size(); i++) board.get(i).addProperty("rank", i + 1);
        JsonObject info = J.o("classId", J.l(c, "classId"), "className", J.s(c, "name"), "name", J.s(c, "name"), "currentCount", J.a(c, "members").size(),
                "requiredCount", 0, "isAdmin", J.has(J.a(c, "admins"), r.uid()));
        // Leaderboards of the members: by average score, by accuracy, and by activity (tests, views and posts).
        List<JsonObject> byAccuracy = new ArrayList<>(board), byActivity = new ArrayList<>(board);
        byAccuracy.sort(Comparator.comparingDouble(m -> -accuracy(r.db, J.l(m, "userId"))));
        java.util.function.ToLongFunction<JsonObject> activity = m -> J.l(m.getAsJsonObject("counts"), "tests") + J.l(m.getAsJsonObject("counts"), "docs")
                + J.l(m.getAsJsonObject("counts"), "videos") + J.l(m.getAsJsonObject("counts"), "answers") + J.l(m.getAsJsonObject("counts"), "questions");
        byActivity.sort(Comparator.comparingLong(activity).reversed());
        java.util.function.BiFunction<List<JsonObject>, java.util.function.Function<JsonObject, String>, List<JsonObject>> rows = (l, score) -> {
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < l.size(); i++) out.add(J.o("name", J.s(l.get(i), "name"), "image", J.url(l.get(i), "userImage"), "rank", String.valueOf(i + 1), "score", score.apply(l.get(i))));
            return out;
        };
        List<JsonObject> active = rows.apply(byActivity, m -> String.valueOf(activity.applyAsLong(m)));
        List<JsonObject> least = new ArrayList<>(active);
        java.util.Collections.reverse(least);
        JsonObject analysis = J.o("mostScored", rows.apply(board, m -> String.valueOf(Math.round(J.d(m, "score")))),
                "mostAcurate", rows.apply(byAccuracy, m -> String.valueOf(Math.round(accuracy(r.db, J.l(m, "userId"))))), "mostActive", active, "leastActive", least);
        return J.o("statusCode", 200, "message", "", "classData", info, "detailBean", info, "classLeaderBoardDetail", analysis,
                "groupData", J.o("items", r.db.where("classes", x -> J.has(J.a(x, "members"), r.uid())).stream().map(x -> J.o("classId", J.l(x, "classId"),
                        "className", J.s(x, "name"), "name", J.s(x, "name"), "currentCount", J.a(x, "members").size(), "isAdmin", J.has(J.a(x, "admins"), r.uid()))).toList()));
    }

    /** Correct answers out of all answered questions in the user's finished attempts, in percent. */
    private static double accuracy(Store db, long uid) {
        double right = 0, tried = 0;
        for (JsonObject a : db.where("attempts", a -> J.l(a, "userId") == uid && "done".equals(J.s(a, "status")))) {
            right += J.d(a, "correct");
            tried += J.d(a, "correct") + J.d(a, "incorrect");
        }
        return tried == 0 ? 0 : 100 * right / tried;
    }

    private static JsonElement classUsers(Req r) {
        JsonObject c = classMember(r);
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : J.a(c, "members")) users.add(member(r, c, e.getAsLong()));
        List<JsonObject> blocked = new ArrayList<>();
        for (JsonElement e : J.a(c, "blocked")) blocked.add(AuthApi.brief(r.db, e.getAsLong()));
        return J.o("users", users, "blockedUsers", blocked);
    }

    private static JsonElement memberChange(Req r, String what) {
        JsonObject c = classAdmin(r);
        long target = r.l("adminUserId", "userId", "UserId", "blockUserId");
        if (r.db.find("users", "userId", target) == null) throw new ApiError(404, "User not found");
        if (target == J.l(c, "ownerId") && !what.equals("unblock")) throw new ApiError(403, "The class owner cannot be changed");
        switch (what) {
            case "admin" -> {
                if (!J.has(J.a(c, "members"), target)) throw new ApiError(404, "Not in this class");
                if (!J.has(J.a(c, "admins"), target)) J.a(c, "admins").add(target);
            }
            case "demote" -> J.remove(J.a(c, "admins"), target);
            case "remove" -> {
                J.remove(J.a(c, "members"), target);
                J.remove(J.a(c, "admins"), target);
            }
            case "block" -> {
                J.remove(J.a(c, "members"), target);
                J.remove(J.a(c, "admins"), target);
                if (!J.has(J.a(c, "blocked"), target)) J.a(c, "blocked").add(target);
            }
            default -> J.remove(J.a(c, "blocked"), target);
        }
        r.db.changed();
        return J.ok("Done", "statusCode", 200);
    }

    private static JsonElement leaveClass(Req r) {
        JsonObject c = classMember(r);
        long uid = r.uid();
        if (J.l(c, "ownerId") == uid) throw new ApiError(403, "The owner deletes the class instead of leaving it");
        J.remove(J.a(c, "members"), uid);
        J.remove(J.a(c, "admins"), uid);
        r.db.changed();
        return J.ok("You left the class", "statusCode", 200);
    }

    private static JsonElement deleteClass(Req r) {
        JsonObject c = classMember(r);
        if (J.l(c, "ownerId") != r.uid()) throw new ApiError(403, "Only the owner can delete the class");
        r.db.remove("classes", x -> x == c);
        r.db.remove("messages", m -> J.l(m, "classId") == J.l(c, "classId"));
        return J.ok("Class deleted", "statusCode", 200);
    }

    private static JsonElement joinClass(Req r) {
        String token = r.s("inviteToken").replaceFirst(".*/", "");
        JsonObject c = r.db.find("classes", "inviteToken", token);
        if (c == null) return refused("This invite link is not valid");
        long uid = r.uid();
        if (J.has(J.a(c, "blocked"), uid)) return refused("You cannot join this class");
        if (!J.has(J.a(c, "members"), uid)) J.a(c, "members").add(uid);
        r.db.changed();
        return J.ok("You joined " + J.s(c, "name"), "classId", J.l(c, "classId"), "id", J.s(c, "classId"), "data", J.s(c, "name"));
    }

    /** A refused invite, answered as the app reads it: statusCode 400 in the body, with the message to show. */
    private static JsonObject refused(String message) {
        return J.o("status", 0, "statusCode", 400, "success", false, "error", true, "message", message);
    }

    private static JsonElement saveMessage(Req r) {
        JsonObject c = classMember(r);
        String text = r.s("message");
        long contentId = r.l("contentId");
        if (text.isEmpty() && contentId == 0) throw new ApiError(400, "Empty message");
        long id = r.db.nextId("messages");
        r.db.add("messages", J.o("id", id, "classId", J.l(c, "classId"), "userId", r.uid(), "message", text, "type", r.s("postType"),
                "contentId", contentId, "dateTime", J.now()));
        return J.ok("Sent", "id", id);
    }

    /** A note written in the editor, or a video by its link, kept as the user's own content. */
    private static JsonElement upload(Req r, boolean video) {
        long uid = r.uid();
        String title = r.s("title");
        String body = r.s(video ? "videoLink" : "content");
        if (title.isEmpty() || body.isEmpty()) throw new ApiError(400, video ? "Give a title and the video's link" : "Give a title and some text");
        long id = r.db.nextId("contents");
        String url = video ? body : r.server.baseUrl() + "content/" + id;
        r.db.add("contents", J.o("conId", id, "contentId", id, "id", id, "courseId", r.l("courseId"), "catId", r.l("catId"), "classId", r.l("classId"),
                "title", title, "contentType", video ? 1 : 3, "type", video ? "v" : "t", "url", url, "text", video ? "" : body, "videoId", r.s("videoId"),
                "uploadedBy", uid, "date", J.now()));
        return J.o("contentId", String.valueOf(id), "id", String.valueOf(id), "url", url);
    }

    private static JsonElement chatHistory(Req r) {
        JsonObject category = r.db.find("classes", "classId", r.s("classId", "groupId")) == null ? r.db.find("categories", "Id", r.s("groupId")) : null;
        if (category != null) return J.arr(studyGroupDiscussions(r, J.l(category, "Id")));
        JsonObject c = classMember(r);
        String before = r.s("lastMessageDateTime");
        long uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r.db.where("messages", "classId", J.l(c, "classId"))) {
            long at = java.time.LocalDateTime.parse(J.s(m, "dateTime"), J.TS).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            // The app pages back with the dateTime (milliseconds) of the oldest message it has.
            if (!before.isEmpty() && !before.equals("0") && (before.matches("\\d+") ? at >= Long.parseLong(before) : J.s(m, "dateTime").compareTo(before) >= 0)) continue;
            JsonObject u = AuthApi.brief(r.db, J.l(m, "userId"));
            int type = J.s(m, "type").matches("\\d+") ? Integer.parseInt(J.s(m, "type")) : 1;
            out.add(J.o("id", J.l(m, "id"), "userId", J.l(m, "userId"), "senderId", J.l(m, "userId"), "userName", J.s(u, "name"), "userImage", J.url(u, "userImage"),
                    "message", J.s(m, "message"), "type", type, "date", J.s(m, "dateTime"), "dateTime", at, "attachment", J.s(m, "contentId"),
                    "content", attachment(r, type, J.l(m, "contentId")),
                    "isSaved", r.db.where("saved", o -> J.l(o, "userId") == uid && J.l(o, "contentId") == J.l(m, "contentId") && J.l(m, "contentId") > 0).size() > 0));
        }
        return J.arr(out);
    }

    /** A course's study group is its category's: the category's forum posts, newest first, ten a page (pages 0 and 1 are the first). */
    private static List<JsonObject> studyGroupDiscussions(Req r, long catId) {
        long page = Math.max(r.l("pageNo"), 1);
        return r.db.where("posts", p -> J.l(p, "catId") == catId).stream().sorted(Comparator.comparing((JsonObject p) -> J.s(p, "date")).reversed())
                .skip((page - 1) * 10).limit(10).map(p -> {
                    JsonObject u = AuthApi.brief(r.db, J.l(p, "userId"));
                    long at = java.time.LocalDateTime.parse(J.s(p, "date"), J.TS).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
                    return J.o("id", J.l(p, "postId"), "userId", J.l(p, "userId"), "senderId", J.l(p, "userId"), "userName", J.s(u, "name"),
                            "userImage", J.url(u, "userImage"), "message", J.s(p, "text").replaceAll("(?i)<br\\s*/?>", "\n").replaceAll("<[^>]*>", ""),
                            "type", 1, "date", J.s(p, "date"), "dateTime", at);
                }).toList();
    }

    /** What a class message shares: 2 a content, 3, 4 or 8 a test, 5 a forum question, 9 a course. */
    private static JsonObject attachment(Req r, int type, long id) {
        long uid = r.uid();
        if (type == 2 && r.db.find("contents", "conId", id) != null) {
            JsonObject x = CourseApi.content(r.db, r.db.find("contents", "conId", id), uid);
            return J.o("conId", id, "contentTitle", J.s(x, "title"), "contentType", J.s(x, "contentType"), "courseId", J.s(x, "courseId"), "courseTitle", J.s(x, "courseName"),
                    "thumbnailUrl", J.s(x, "thumbnailUrl"), "videoUrl", J.s(x, "videoUrl"));
        }
        if ((type == 3 || type == 4 || type == 8) && r.db.find("tests", "quizId", id) != null) {
            JsonObject t = TestApi.test(r.db, r.db.find("tests", "quizId", id), uid);
            return J.o("testId", J.s(t, "quizId"), "testTitle", J.s(t, "quizName"), "duration", J.l(t, "timeLimit"), "questionCount", J.l(t, "questionCount"),
                    "courseId", J.s(t, "courseId"), "courseTitle", J.s(t, "courseName"));
        }
        if (type == 5 && r.db.find("posts", "postId", id) != null) {
            JsonObject p = timelineItem(r, r.db.find("posts", "postId", id));
            return J.o("questionId", J.s(p, "postId"), "question", J.s(p, "text"), "postDate", J.s(p, "date"), "upvoteCount", J.s(p, "upvoteCount"),
                    "isUpvoted", J.b(p, "isUpvoted"), "answer", J.s(p, "answer"), "answerUserId", J.s(p, "answerUserId"), "answerUserName", J.s(p, "answerUserName"),
                    "answerUserImage", J.s(p, "answerUserImage"));
        }
        if (type == 9 && r.db.find("courses", "courseId", id) != null) {
            JsonObject co = CourseApi.course(r.db, r.db.find("courses", "courseId", id), uid);
            return J.o("courseId", J.s(co, "courseId"), "courseTitle", J.s(co, "title"), "courseImage", J.s(co, "imageUrl"), "docCount", J.l(co, "docCount"),
                    "videoCount", J.l(co, "videoCount"), "testCount", J.l(co, "testCount"));
        }
        return null;
    }

    private static List<JsonObject> classTests(Req r, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : r.db.all("tests")) {
            long n = 0;
            for (JsonElement e : J.a(c, "members")) if (TestApi.lastAttempt(r.db, e.getAsLong(), J.l(t, "quizId")) != null) n++;
            if (n > 0) out.add(J.copy(TestApi.test(r.db, t, r.uid()), null, "attemptedBy", n, "testGuid", J.s(t, "quizGuid")));
        }
        return out;
    }

    /** A test's results among the class's members: each one's best attempt, by marks, by accuracy and from the lowest up. */
    private static JsonElement classTestDetails(Req r) {
        JsonObject c = classMember(r);
        JsonObject t = r.db.find("tests", "quizGuid", r.s("TestGuid"));
        if (t == null) return J.o("statusCode", 400, "title", "This test is not in the class");
        long quizId = J.l(t, "quizId");
        List<JsonObject> rows = TestApi.board(r.db, quizId).stream().filter(e -> J.has(J.a(c, "members"), J.l(e, "userId")))
                .map(e -> J.o("userName", J.s(e, "name"), "profileImage", J.url(e, "userImage"), "score", new java.text.DecimalFormat("#.##").format(J.d(e, "score")), "timeTaken", J.l(e, "timeTaken"),
                        "accuracy", String.valueOf(Math.round(J.d(e, "correct") + J.d(e, "incorrect") == 0 ? 0 : 100 * J.d(e, "correct") / (J.d(e, "correct") + J.d(e, "incorrect"))))))
                .toList();
        java.util.function.BiFunction<List<JsonObject>, List<JsonObject>, List<JsonObject>> ranked = (l, order) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : l) out.add(J.copy(e, null, "rank", String.valueOf(order.indexOf(e) + 1)));
            return out;
        };
        List<JsonObject> byAcc = new ArrayList<>(rows), lowest = new ArrayList<>(rows);
        byAcc.sort(Comparator.comparingDouble(e -> -J.d(e, "accuracy")));
        java.util.Collections.reverse(lowest);
        long attempts = r.db.where("attempts", a -> J.l(a, "quizId") == quizId && "done".equals(J.s(a, "status")) && J.has(J.a(c, "members"), J.l(a, "userId"))).size();
        long avg = Math.round(rows.stream().mapToLong(e -> J.l(e, "timeTaken")).average().orElse(0));
        return J.o("statusCode", 200, "title", J.s(t, "quizName"), "participants", ranked.apply(rows, rows), "attempts", attempts,
                "timeTaken", avg / 60 + "m " + avg % 60 + "s", "totalMarks", String.valueOf(Math.round(TestApi.maxScore(r.db, quizId))),
                "topScorers", ranked.apply(rows, rows), "mostAccurate", ranked.apply(byAcc, byAcc), "lowPerformingStudents", ranked.apply(lowest, rows));
    }

    // ---- forum

    static boolean isRoot(JsonObject p) {
        return J.l(p, "postId") == J.l(p, "rootPostId");
    }

    static JsonObject post(Req r, JsonObject p) {
        long uid = r.userOrNull() == null ? 0 : r.uid();
        JsonObject u = AuthApi.brief(r.db, J.l(p, "userId"));
        JsonObject cat = r.db.find("categories", "Id", J.l(p, "catId"));
        List<JsonObject> answers = r.db.where("posts", x -> J.l(x, "parentId") == J.l(p, "postId") && !isRoot(x));
        return J.copy(p, new String[]{"upvotes"}, "id", J.l(p, "postId"), "question", J.s(p, "text"), "message", J.s(p, "text"), "content", J.s(p, "text"),
                "userName", J.s(u, "name"), "userImage", J.url(u, "userImage"), "categoryName", J.s(cat, "Title"),
                "upvoteCount", J.a(p, "upvotes").size(), "isUpvoted", J.has(J.a(p, "upvotes"), uid),
                "answerCount", answers.size(), "replyCount", answers.size(), "isFollowing", following(r.db, uid, J.l(p, "userId")), "isAiAnswer", false,
                "type", isRoot(p) ? 18 : 20);
    }

    private static JsonObject postOr404(Req r, String... names) {
        JsonObject p = r.db.find("posts", "postId", r.s(names));
        if (p == null) throw new ApiError(404, "Post not found");
        return p;
    }

    private static JsonElement newPost(Req r, long root, String text, long catId, long quizId, long questionId, long contentId) {
        long uid = r.uid();
        if (text.isBlank()) throw new ApiError(400, "Write something first");
        long id = r.db.nextId("posts");
        r.db.add("posts", J.o("postId", id, "rootPostId", root == 0 ? id : root, "parentId", root, "userId", uid, "catId", catId, "text", text,
                "date", J.now(), "upvotes", new JsonArray(), "quizId", quizId, "questionId", questionId, "contentId", contentId));
        String url = r.server.baseUrl() + "forum/" + (root == 0 ? id : root);
        return J.ok("Posted", "forumId", root == 0 ? id : root, "id", id, "url", url, "shareLink", url);
    }

    private static JsonElement discussQuestion(Req r) {
        JsonObject q = r.db.find("questions", "id", r.s("QuestionId"));
        if (q == null) throw new ApiError(404, "Question not found");
        JsonObject existing = r.db.where("posts", p -> isRoot(p) && J.l(p, "questionId") == J.l(q, "id")).stream().findFirst().orElse(null);
        if (existing != null) {
            String url = r.server.baseUrl() + "forum/" + J.l(existing, "postId");
            return J.ok("Already under discussion", "forumId", J.l(existing, "postId"), "url", url, "isAlreadyExist", true);
        }
        JsonObject course = r.db.find("courses", "courseId", J.l(r.db.find("tests", "quizId", J.l(q, "quizId")), "courseId"));
        return newPost(r, 0, J.s(q, "ques"), J.l(course, "catId"), J.l(q, "quizId"), J.l(q, "id"), 0);
    }

    private static JsonElement discussContent(Req r) {
        JsonObject c = r.db.find("contents", "conId", r.s("ContentId"));
        if (c == null) throw new ApiError(404, "Content not found");
        String text = r.s("QuestionText");
        JsonObject course = r.db.find("courses", "courseId", J.l(c, "courseId"));
        return newPost(r, 0, text.isEmpty() ? "About: " + J.s(c, "title") : text, J.l(course, "catId"), 0, 0, J.l(c, "conId"));
    }

    /** An answer to a question or a reply to an answer (ParentId); the app sends the text URL-encoded. */
    private static JsonElement reply(Req r) {
        JsonObject parent = postOr404(r, "ParentId", "RootPostId", "PostId");
        JsonElement posted = newPost(r, J.l(parent, "rootPostId"), URLDecoder.decode(r.s("PostMessage", "message"), StandardCharsets.UTF_8), J.l(parent, "catId"), 0, 0, 0);
        r.db.find("posts", "postId", J.l((JsonObject) posted, "id")).addProperty("parentId", J.l(parent, "postId"));
        r.db.changed();
        return posted;
    }

    /** The answers to a question, or the replies to an answer: the posts under the given one. */
    private static List<JsonObject> replies(Req r, long parent) {
        List<JsonObject> l = r.db.where("posts", p -> J.l(p, "parentId") == parent && !isRoot(p));
        l.sort(Comparator.comparing((JsonObject p) -> -J.a(p, "upvotes").size()).thenComparing(p -> J.s(p, "date")));
        return l.stream().map(p -> post(r, p)).toList();
    }

    private static JsonElement postDetails(Req r) {
        JsonObject p = postOr404(r, "RootPostId", "PostId");
        JsonObject root = r.db.find("posts", "postId", J.l(p, "rootPostId"));
        List<JsonObject> answers = replies(r, J.l(root, "postId"));
        return J.copy(post(r, root), null, "status", 1, "statusCode", 200, "answers", answers, "replies", answers, "data", post(r, p));
    }

    private static JsonElement updatePost(Req r) {
        JsonObject p = postOr404(r, "PostId");
        if (J.l(p, "userId") != r.uid()) throw new ApiError(403, "You can only edit your own posts");
        if (r.s("ForumComment").isBlank()) throw new ApiError(400, "Write something first");
        p.addProperty("text", r.s("ForumComment"));
        p.addProperty("editedDate", J.now());
        r.db.changed();
        return J.ok("Updated");
    }

    private static JsonElement deletePost(Req r) {
        JsonObject p = postOr404(r, "PostId");
        if (J.l(p, "userId") != r.uid()) throw new ApiError(403, "You can only delete your own posts");
        boolean root = isRoot(p);
        r.db.remove("posts", x -> x == p || (root && J.l(x, "rootPostId") == J.l(p, "postId")));
        return J.ok("Deleted");
    }

    /** Questions, newest first: answered ones or the still unanswered ones, optionally in one category. */
    private static List<JsonObject> questions(Req r, boolean answered) {
        String cat = r.s("catId");
        return r.db.where("posts", p -> isRoot(p) && (cat.isEmpty() || J.s(p, "catId").equals(cat))
                        && answered == r.db.where("posts", x -> J.l(x, "rootPostId") == J.l(p, "postId") && !isRoot(x)).size() > 0)
                .stream().sorted(Comparator.comparing((JsonObject p) -> J.s(p, "date")).reversed()).map(p -> timelineItem(r, p)).toList();
    }

    /** An answer shown on its question: the question's item with this answer, its author and date. */
    private static JsonObject onQuestion(Req r, JsonObject a, int type) {
        if (isRoot(a)) return J.copy(timelineItem(r, a), null, "type", type, "itemType", type);
        JsonObject u = AuthApi.brief(r.db, J.l(a, "userId"));
        return J.copy(timelineItem(r, r.db.find("posts", "postId", J.l(a, "rootPostId"))), null, "type", type, "itemType", type,
                "answer", J.s(a, "text"), "answerId", J.l(a, "postId"), "answerUserId", J.l(a, "userId"), "answerUserName", J.s(u, "name"),
                "answerUserImage", J.url(u, "userImage"), "date", J.s(a, "date"));
    }

    private static JsonObject timelineItem(Req r, JsonObject p) {
        JsonObject item = post(r, p);
        List<JsonObject> answers = replies(r, J.l(p, "postId"));
        if (!answers.isEmpty()) {
            JsonObject a = answers.get(0);
            item.addProperty("answer", J.s(a, "text"));
            item.addProperty("answerUserId", J.l(a, "userId"));
            item.addProperty("answerUserName", J.s(a, "userName"));
            item.addProperty("answerUserImage", J.url(a, "userImage"));
        }
        item.addProperty("questionId", J.l(p, "postId"));
        item.addProperty("itemType", J.l(item, "type"));
        return item;
    }

    private static JsonElement topAnswers(Req r) {
        String cat = r.s("catId");
        // TopDoubtsFragment and TopAnswersFragment count pages from 0.
        int page = (int) Math.max(0, r.l("pageNumber")) + 1;
        List<JsonObject> answers = r.db.where("posts", p -> !isRoot(p) && (cat.isEmpty() || J.s(p, "catId").equals(cat))).stream()
                .sorted(Comparator.comparingInt(p -> -J.a(p, "upvotes").size()))
                .map(p -> timelineItem(r, r.db.find("posts", "postId", J.l(p, "rootPostId")))).distinct().toList();
        return J.o("list", answers.subList(Math.min(answers.size(), (page - 1) * 10), Math.min(answers.size(), page * 10)), "totalCount", answers.size(),
                "isLoadMore", page * 10 < answers.size());
    }

    static List<JsonObject> searchPosts(Req r, String q) {
        String query = q.toLowerCase(Locale.ROOT);
        if (query.isBlank()) return List.of();
        long current = r.l("CurrentPostId");
        return r.db.where("posts", p -> isRoot(p) && J.l(p, "postId") != current && J.s(p, "text").toLowerCase(Locale.ROOT).contains(query))
                .stream().map(p -> J.copy(post(r, p), null, "questionId", J.l(p, "postId"))).toList();
    }

    private static List<JsonObject> posts(Req r, List<Long> users, boolean asked) {
        return r.db.where("posts", p -> users.contains(J.l(p, "userId")) && isRoot(p) == asked).stream()
                .map(p -> asked ? post(r, p) : J.copy(post(r, r.db.find("posts", "postId", J.l(p, "rootPostId"))), new String[0], "message", J.s(p, "text"),
                        "date", J.s(p, "date"))).distinct().toList();
    }

    private static JsonElement discussTest(Req r) {
        long quizId = r.l("testid", "quizId");
        long uid = r.uid();
        String chapter = r.s("chapterid");
        return J.o("discussions", r.db.where("posts", p -> isRoot(p) && J.l(p, "quizId") == quizId).stream().map(p -> post(r, p)).toList(),
                "tests", r.db.where("tests", t -> chapter.isEmpty() || J.s(t, "chapterId").equals(chapter)).stream().map(t -> TestApi.test(r.db, t, uid)).toList(),
                "isTestAttempted", TestApi.lastAttempt(r.db, uid, quizId) != null);
    }

    /**
     * A user's activity, newest first, as the app asks for it by type: 20 their answers, 21 their
     * questions, 22 what they upvoted; any other type the whole timeline with attempts and viewed
     * content. Items carry the feed types the app shows: 18 asked, 20 answered, 22 upvoted.
     */
    private static JsonElement timeline(Req r) {
        long id = J.l(r.subject("userid", "UserId"), "userId");
        String type = r.s("type");
        boolean all = !List.of("20", "21", "22").contains(type);
        String before = r.s("EndDate");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : r.db.where("posts", "userId", id)) {
            if (isRoot(p) && (all || type.equals("21"))) items.add(timelineItem(r, p));
            if (!isRoot(p) && (all || type.equals("20"))) items.add(onQuestion(r, p, 20));
        }
        if (all || type.equals("22")) items.addAll(r.db.where("posts", p -> J.has(J.a(p, "upvotes"), id)).stream().map(p -> onQuestion(r, p, 22)).toList());
        if (all) {
            for (JsonObject t : TestApi.attempted(r.db, id)) items.add(J.copy(t, null, "type", 12, "itemType", 12, "testId", J.l(t, "quizId")));
            for (JsonObject c : CourseApi.viewedContents(r.db, id)) items.add(J.copy(c, null, "type", 1, "itemType", 1, "contentId", J.l(c, "conId")));
        }
        items.removeIf(i -> !before.isEmpty() && J.s(i, "date").compareTo(before) >= 0);
        items.sort(Comparator.comparing((JsonObject i) -> J.s(i, "date")).reversed());
        // Pages of ten, counted from 0 as the app's lists count them.
        int page = (int) Math.max(0, r.l("page"));
        List<JsonObject> pageItems = items.subList(Math.min(items.size(), page * 10), Math.min(items.size(), (page + 1) * 10));
        return J.o("items", pageItems, "list", pageItems, "endDate", pageItems.isEmpty() ? "" : J.s(pageItems.get(pageItems.size() - 1), "date"));
    }

    // ---- people

    static boolean following(Store db, long me, long other) {
        return db.where("follows", f -> J.l(f, "userId") == me && J.l(f, "peopleUserId") == other).size() > 0;
    }

    private static JsonElement follow(Req r) {
        long me = r.uid();
        long other = r.l("PeopleUserId");
        if (other == me) throw new ApiError(400, "You cannot follow yourself");
        if (r.db.find("users", "userId", other) == null) throw new ApiError(404, "User not found");
        if (following(r.db, me, other)) {
            r.db.remove("follows", f -> J.l(f, "userId") == me && J.l(f, "peopleUserId") == other);
        } else {
            r.db.add("follows", J.o("userId", me, "peopleUserId", other, "date", J.now()));
        }
        // The app reads a number as success (any other text is the server's refusal): the user's follower count now.
        return J.of(r.db.where("follows", "peopleUserId", other).size());
    }

    private static JsonElement upvote(Req r) {
        JsonObject p = postOr404(r, "PostId");
        long uid = r.uid();
        JsonArray votes = J.a(p, "upvotes");
        boolean up = r.s("IsUpvote").isEmpty() ? !J.has(votes, uid) : "1".equals(r.s("IsUpvote"));
        J.remove(votes, uid);
        if (up) votes.add(uid);
        r.db.changed();
        return J.ok(up ? "Upvoted" : "Upvote removed", "answerCount", votes.size());
    }

    /** The app's assistant is an outside answer engine, which this stand-in does not have. */
    private static JsonElement askForum(Req r) {
        r.user();
        return J.o("errorMessage", "The answer engine is not available right now. Please ask your question in the forum.");
    }

    // ---- one-to-one chat

    private static long peer(Req r) {
        long id = r.l("ReceiverId", "RecieverId");
        if (id == r.uid() || r.db.find("users", "userId", id) == null) throw new ApiError(404, "User not found");
        return id;
    }

    private static JsonObject chatLink(Req r, long a, long b) {
        return r.db.where("chats", l -> (J.l(l, "from") == a && J.l(l, "to") == b) || (J.l(l, "from") == b && J.l(l, "to") == a))
                .stream().findFirst().orElse(null);
    }

    private static JsonObject chatState(Req r, JsonObject l) {
        long by = l == null ? 0 : J.l(l, "blockedBy");
        String name = by == 0 ? "" : J.s(AuthApi.brief(r.db, by == r.uid() ? J.l(l, J.l(l, "from") == by ? "to" : "from") : by), "name");
        return J.o("status", 200, "blockStatus", by == 0 ? "0" : "1",
                "notice", by == 0 ? "" : by == r.uid() ? "You have blocked " + name + ". To unblock please click on the settings icon." : "You can no longer message " + name + ".");
    }

    private static List<JsonObject> dms(Req r, JsonObject l) {
        long me = r.uid();
        long cleared = l == null || !l.has("clearedAt") ? 0 : J.l(l.getAsJsonObject("clearedAt"), String.valueOf(me));
        return l == null ? List.of() : r.db.where("dms", m -> J.l(m, "chat") == J.l(l, "id") && J.l(m, "id") > cleared);
    }

    private static JsonElement chatPeople(Req r) {
        long me = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : r.db.where("chats", l -> J.l(l, "from") == me || J.l(l, "to") == me)) {
            long other = J.l(l, J.l(l, "from") == me ? "to" : "from");
            JsonObject u = AuthApi.brief(r.db, other);
            List<JsonObject> ms = dms(r, l);
            JsonObject last = ms.isEmpty() ? null : ms.get(ms.size() - 1);
            // "1": a request from the other user that is still waiting for an answer.
            out.add(J.o("userId", String.valueOf(other), "name", J.s(u, "name"), "imageUrl", J.url(u, "imageUrl"),
                    "status", !J.b(l, "accepted") && J.l(l, "to") == me ? "1" : "0", "lastMessage", J.s(last, "message"),
                    "lastMessageDate", J.s(last, "dateTime"), "lastMessageTime", J.s(last, "dateTime").length() > 11 ? J.s(last, "dateTime").substring(11, 16) : ""));
        }
        out.sort(Comparator.comparing((JsonObject c) -> J.s(c, "lastMessageDate")).reversed());
        return J.arr(out);
    }

    /** The chat rows' time as the app parses and writes it (ChatMessageAdapter, ChatSaveMessageResolver). */
    private static final java.time.format.DateTimeFormatter CHAT_TIME = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm:ss a", Locale.US);

    /** Twenty messages a page, newest first; page 1 is the newest, LastMessageId pages back from a message. */
    private static JsonElement chatMessages(Req r) {
        List<JsonObject> ms = new ArrayList<>(dms(r, chatLink(r, r.uid(), peer(r))));
        long before = r.l("LastMessageId");
        if (before > 0) ms.removeIf(m -> J.l(m, "id") >= before);
        int page = before > 0 ? 1 : (int) Math.max(1, r.l("PageNo"));
        int to = Math.max(0, ms.size() - (page - 1) * 20);
        List<JsonObject> shown = new ArrayList<>(ms.subList(Math.max(0, to - 20), to));
        java.util.Collections.reverse(shown);
        return J.arr(shown.stream().map(m -> J.o("id", J.l(m, "id"), "senderId", J.s(m, "from"), "message", J.s(m, "message"),
                "dateTime", java.time.LocalDateTime.parse(J.s(m, "dateTime"), J.TS).format(CHAT_TIME))).toList());
    }

    private static JsonElement sendChat(Req r) {
        long me = r.uid(), peer = peer(r);
        String text = r.s("Message");
        if (text.isEmpty()) throw new ApiError(400, "Empty message");
        JsonObject l = chatLink(r, me, peer);
        if (l != null && J.l(l, "blockedBy") != 0) return J.o("status", 406, "statusCode", 406, "message", J.s(chatState(r, l), "notice"));
        if (l == null) l = r.db.add("chats", J.o("id", r.db.nextId("chats"), "from", me, "to", peer, "accepted", false, "blockedBy", 0));
        // Answering a request accepts it.
        if (J.l(l, "to") == me) l.addProperty("accepted", true);
        long id = r.db.nextId("dms");
        r.db.add("dms", J.o("id", id, "chat", J.l(l, "id"), "from", me, "message", text, "dateTime", J.now()));
        return J.ok("Sent", "id", id, "statusCode", 200);
    }

    // ---- saved lists

    private static JsonElement save(Req r) {
        long uid = r.uid();
        List<Long> given = r.ids("ContentId", "contentId", "Id");
        if (given.size() != 1) throw new ApiError(400, "Give one id to save");
        String id = String.valueOf(given.get(0));
        String type = r.s("Type", "type");
        boolean post = "5".equals(type);
        if (r.db.find(post ? "posts" : "contents", post ? "postId" : "conId", id) == null) throw new ApiError(404, "Nothing to save with this id");
        if (r.db.where("saved", o -> J.l(o, "userId") == uid && J.s(o, "contentId").equals(id)).isEmpty()) {
            r.db.add("saved", J.o("userId", uid, "contentId", given.get(0), "type", post ? 5 : 1, "date", J.now()));
        }
        return J.ok("Saved to your list", "isAlreadyExist", false);
    }

    private static List<JsonObject> savedItems(Req r, boolean posts) {
        long uid = r.uid();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : r.db.where("saved", o -> J.l(o, "userId") == uid && (J.l(o, "type") == 5) == posts)) {
            JsonObject x = r.db.find(posts ? "posts" : "contents", posts ? "postId" : "conId", J.l(s, "contentId"));
            // A saved document or video is dated by the time it was saved, in the form the saved list reads (MM/dd/yyyy hh:mm:ss a).
            if (x != null) out.add(posts ? J.copy(post(r, x), null, "savedDate", J.s(s, "date")) : J.copy(CourseApi.content(r.db, x, uid), null,
                    "savedDate", J.s(s, "date"), "date", java.time.LocalDateTime.parse(J.s(s, "date"), J.TS).format(CHAT_TIME)));
        }
        return out;
    }
}
