package com.norlavel.sign;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra HTTP request headers for one download task.
 */
public class TaskHeader {
    final Map<String, String> headers = new LinkedHashMap<>();
}
