// Stand-in for Microsoft Clarity session analytics (not served): options for a piece of SDK work. Recording is off here.
package com.microsoft.clarity.work;

public class WorkOptions {
}
