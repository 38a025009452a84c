/*
 * Base activity that inflates a view binding in onCreate, stores it and makes its root the content
 * view. It then calls initData and initViews in that order, so both hooks can already use
 * getBinding.
 */
package app.scan;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.UninitializedPropertyAccessException;

public abstract class ViewBindingActivity<VB extends ViewBinding> extends AppCompatActivity {
  public VB binding;

  public abstract VB inflateBinding(LayoutInflater inflater);

  public abstract void initData();

  public abstract void initViews();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater layoutInflater = getLayoutInflater();
    VB inflated = inflateBinding(layoutInflater);
    this.binding = inflated;
    setContentView(getBinding().getRoot());
    initData();
    initViews();
  }

  /**
   * Before onCreate runs, the field is null, and this throws UninitializedPropertyAccessException
   * instead of returning null.
   */
  public final VB getBinding() {
    VB vb = this.binding;
    if (vb != null) {
      return vb;
    }
    // binding is only set in onCreate
    throw new UninitializedPropertyAccessException("binding");
  }
}
