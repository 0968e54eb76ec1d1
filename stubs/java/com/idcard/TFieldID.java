// Stand-in for the ID card recognition engine's field ids (com.idcard, outside code with a native
// library, served by no registry); see TEngine. Each field carries the label a card prints before it.
package com.idcard;

public enum TFieldID {
  NAME("姓名"),
  SEX("性别"),
  FOLK("民族"),
  BIRTHDAY("出生"),
  ADDRESS("住址"),
  NUM("公民身份号码"),
  ISSUE("签发机关"),
  PERIOD("有效期限");

  final String label;

  TFieldID(String label) {
    this.label = label;
  }
}
