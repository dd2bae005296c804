/*
 * Carries a tab position as a Serializable value that can be read or replaced after construction.
 */
package com.tordaro.shipowner.module.main.ui;

import java.io.Serializable;

public class TabSelectedEvent implements Serializable {

  private int position;

  public TabSelectedEvent(int position) {
    this.position = position;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}
