package com.valmerix.retrofit2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/** The app's own RestClient reaches the server stand-in, which answers from its seed and from earlier calls. */
public class ServerStandInTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(null).start(0);
        System.setProperty(RestClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(RestClient.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void signInThenEnrolThenReadEnrolledCourses() throws Exception {
        HashMap<String, String> login = new HashMap<>();
        login.put("userName", "ravi@example.com");
        login.put("Password", "ravi123");
        UserProfile ravi = RestClient.getApiService().signIn(login).blockingFirst();
        assertEquals(2, ravi.getUserId());
        assertFalse(ravi.getToken().isEmpty());
        // The seed enrols Ravi in courses 101 and 102.
        assertEquals(2, ravi.getEnrolledCourses().size());

        HashMap<String, String> enrol = new HashMap<>();
        enrol.put("token", ravi.getToken());
        enrol.put("CourseIdListCommaSeprated", "103");
        Response<ApiResponse> enrolled = RestClient.getApiService().enrollMultipleCourses(enrol).execute();
        assertTrue(enrolled.isSuccessful());

        HashMap<String, String> read = new HashMap<>();
        read.put("token", ravi.getToken());
        CourseDictionary courses = RestClient.getApiService().getEnrolledCourses(read).execute().body();
        List<String> ids = new ArrayList<>();
        for (Course c : courses.getCourses()) {
            ids.add(c.getCourseId());
            assertTrue(c.isEnrolled());
        }
        assertEquals(List.of("101", "102", "103"), ids);
        assertEquals("Class 10 Algebra", courses.getCourses().get(2).getTitle());

        UserProfile again = RestClient.getApiService().tokenLogin(read).execute().body();
        assertEquals(3, again.getEnrolledCourses().size());
    }
}
