// Replacement for the missing settings framework.
package com.amaxsoftware.lwpsengine;

public enum EWorkType {
  PRO
}
