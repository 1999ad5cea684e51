package unnamed;

public interface IntCallback2 {
public void onIndex (int callbackIndex2);
}
