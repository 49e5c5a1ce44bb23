// Replacement for the settings framework.
package com.amaxsoftware.lwpsengine;

public enum EWorkType {
  PRO
}
