/*
 * Extends TemplateDto with a local enabled flag that starts false until set.
 */
package app.model;

import io.swagger.client.model.TemplateDto;

public class EnabledTemplate extends TemplateDto {
  private boolean enabled = false;
  public void setEnabled(boolean value){
    enabled = value;
  }
  public boolean isEnabled(){
    return enabled;
  }
}
