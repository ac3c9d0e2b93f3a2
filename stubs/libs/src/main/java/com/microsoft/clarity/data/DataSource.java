// Stand-in for Microsoft Clarity session analytics (not served): where recorded data is read from. Recording is off here.
package com.microsoft.clarity.data;

public class DataSource {
}
