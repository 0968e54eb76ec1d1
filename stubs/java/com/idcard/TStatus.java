// Stand-in for the ID card recognition engine's status codes (com.idcard, outside code with a
// native library, served by no registry); see TEngine.
package com.idcard;

public enum TStatus {
  TR_OK,
  TR_FAIL
}
