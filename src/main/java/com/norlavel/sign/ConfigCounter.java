/*
 * Holds a private string-keyed map of integer counts that starts empty.
 */
package com.norlavel.sign;

import java.util.HashMap;
import java.util.Map;

public class ConfigCounter {
  private Map<String, Integer> counts = new HashMap<>();
}
